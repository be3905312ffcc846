/*
 * Shows a two-column grid of store goods for one classify code, loaded page by page and sortable.
 * Each result posted to the view model's mStoreGoodsList is appended to the adapter, which is then
 * told whether more pages may follow. A sort tap sets the view model's sort type and direction
 * flags, then calls reloadData, which resets the page, builds a new adapter and asks for page 1.
 * Scrolling to the end asks for the next page with the same type and saved direction. The adapter
 * must exist before the first result arrives.
 */
package com.ixrovio.bottle.module.store.view

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentStoreGoodsBinding
import com.ixrovio.bottle.module.drink.view.BottleDrinkDetailActivity
import com.ixrovio.bottle.module.store.adapter.StoreGoodsListAdapter
import com.ixrovio.bottle.module.store.viewmodel.StoreGoodsViewModel
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean

class StoreGoodsFragment() : BaseLifeCycleFragment<StoreGoodsViewModel, FragmentStoreGoodsBinding>() {

    /**
     * Needed to pass the code in; with only the no-arg constructor there are no arguments, and
     * mClassifyCode fails its non-null check.
     */
    constructor(classifyCode: String) : this() {
        arguments = bundleOf("classifyCode" to classifyCode)
    }

    // Held in the arguments, which the system keeps when it makes the page again.
    private val mClassifyCode get() = requireArguments().getString("classifyCode")!!

    /**
     * Last page asked for; bumped by load-more and set back to 1 by reloadData.
     */
    private var mPageNo = 1
    /**
     * Direction of the current sort, saved so that later pages keep it; initData asks with false.
     */
    private var mIsDescSort = false

    private lateinit var mStoreGoodsAdapter: StoreGoodsListAdapter

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        mViewModel.getGoodsByClassify(mClassifyCode, mPageNo, mViewModel.mGoodsSortType, false)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mStoreGoodsList.observe(this, {
            mStoreGoodsAdapter.addData(it.list)
            // Assumes 20 items a page: with total 45, page 2 gives 40 < 45 so more may load, and
            // page 3 gives 60, which ends the list.
            if (it.currentPage * 20 < it.total) {
                // 还有下一页
                mStoreGoodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mStoreGoodsAdapter.loadMoreModule.loadMoreEnd(true)
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        // A fresh adapter each call, so a reload drops the old items; the observer reads this
        // field and so fills the new one.
        mStoreGoodsAdapter = StoreGoodsListAdapter(R.layout.item_store_goods, null)
        mDataBinding.rvStoreGoods.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvStoreGoods.adapter = mStoreGoodsAdapter
        mStoreGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as StoreGoodsItemBean
            if (item.goodsType == "BOTTLED_DRINK") {
                // 酒饮
                openActivity(BottleDrinkDetailActivity::class.java, "goodsCode", item.goodsCode)
            } else {
                openActivity(StoreGoodsDetailActivity::class.java, "goodsCode", item.goodsCode)
            }

        }
        // Increments the page before asking, and reuses the direction saved by reloadData.
        mStoreGoodsAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getGoodsByClassify(
                mClassifyCode,
                ++mPageNo,
                mViewModel.mGoodsSortType,
                mIsDescSort
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_goods
    }

    override fun initListener() {
        super.initListener()
        // 综合排序
        mDataBinding.tvSynthesisSort.setOnClickListener {
            mDataBinding.tvSynthesisSort.setTextColor(Color.parseColor("#515151"))
            mDataBinding.tvBottleSort.setTextColor(Color.parseColor("#9D9D9D"))
            mDataBinding.tvSalesSort.setTextColor(Color.parseColor("#9D9D9D"))
            // Both direction flags are reset so the next bottle or sales tap starts from its first
            // state again.
            mViewModel.mGoodsSortType = "SYNTHESIZE"
            mViewModel.mBottleSortUp = true
            mViewModel.mSalesSortUp = true
            mDataBinding.ivSalesSort.setImageResource(R.drawable.icon_store_sort_normal)
            mDataBinding.ivBottleSort.setImageResource(R.drawable.icon_store_sort_normal)
            reloadData(false)
        }
        mDataBinding.tvBottleSort.setOnClickListener {
            handleBottleSort()
        }
        mDataBinding.ivBottleSort.setOnClickListener {
            handleBottleSort()
        }
        mDataBinding.tvSalesSort.setOnClickListener {
            handleSaleSort()
        }
        mDataBinding.ivSalesSort.setOnClickListener {
            handleSaleSort()
        }
    }

    /**
     * Shows the arrow for the flag as it stands, then flips the flag and asks with its negation.
     * From true, it shows the up icon and asks with isDescSort true; the next tap shows down and
     * asks with false. The sales flag is reset so a switch to sales starts at its first state.
     */
    private fun handleBottleSort() {
        mDataBinding.tvSynthesisSort.setTextColor(Color.parseColor("#9D9D9D"))
        mDataBinding.tvBottleSort.setTextColor(Color.parseColor("#515151"))
        mDataBinding.tvSalesSort.setTextColor(Color.parseColor("#9D9D9D"))
        mViewModel.mGoodsSortType = "BOTTLE"
        if (mViewModel.mBottleSortUp) {
            mDataBinding.ivBottleSort.setImageResource(R.drawable.icon_store_sort_up)
        } else {
            mDataBinding.ivBottleSort.setImageResource(R.drawable.icon_store_sort_down)
        }
        mViewModel.mBottleSortUp = !mViewModel.mBottleSortUp
        mViewModel.mSalesSortUp = true
        mDataBinding.ivSalesSort.setImageResource(R.drawable.icon_store_sort_normal)
        reloadData(!mViewModel.mBottleSortUp)
    }

    /**
     * Mirror of handleBottleSort, with the bottle and sales flags and icons swapped.
     */
    private fun handleSaleSort() {
        mDataBinding.tvSynthesisSort.setTextColor(Color.parseColor("#9D9D9D"))
        mDataBinding.tvBottleSort.setTextColor(Color.parseColor("#9D9D9D"))
        mDataBinding.tvSalesSort.setTextColor(Color.parseColor("#515151"))
        mViewModel.mGoodsSortType = "SALES"
        if (mViewModel.mSalesSortUp) {
            mDataBinding.ivSalesSort.setImageResource(R.drawable.icon_store_sort_up)
        } else {
            mDataBinding.ivSalesSort.setImageResource(R.drawable.icon_store_sort_down)
        }
        mViewModel.mSalesSortUp = !mViewModel.mSalesSortUp
        mViewModel.mBottleSortUp = true
        mDataBinding.ivBottleSort.setImageResource(R.drawable.icon_store_sort_normal)
        reloadData(!mViewModel.mSalesSortUp)
    }

    /**
     * mPageNo and mIsDescSort are set before the request so that load-more goes on with this sort
     * from page 2.
     */
    private fun reloadData(isDescSort: Boolean) {
        mPageNo = 1
        mIsDescSort = isDescSort
        initAdapter()
        mViewModel.getGoodsByClassify(mClassifyCode, mPageNo, mViewModel.mGoodsSortType, isDescSort)
    }
}
