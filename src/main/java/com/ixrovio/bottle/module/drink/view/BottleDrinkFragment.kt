/*
 * Lists store goods in a two-column grid with paged loading. The first page is requested on start,
 * each load-more gesture requests the next page, and every page the view model posts is appended
 * to the adapter. Pull-to-refresh is switched off. Tapping an item opens the detail screen with
 * that item's goods code.
 */
package com.ixrovio.bottle.module.drink.view

import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentBottleDrinkBinding
import com.ixrovio.bottle.module.drink.adapter.BottleDrinkListAdapter
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkViewModel
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean

class BottleDrinkFragment : BaseLifeCycleFragment<BottleDrinkViewModel, FragmentBottleDrinkBinding>() {

    /**
     * This is the number of the last requested page. It starts at 1 and only grows, since refresh
     * is disabled.
     */
    private var pageNo: Int = 1
    private lateinit var mAdapter: BottleDrinkListAdapter

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()

        mViewModel.getGoodsByClassify(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mBottleDrinkList.observe(this) {
            mAdapter.addData(it.list)

            // This assumes 20 items per page. With a total of 45, page 2 gives 40 < 45, so more
            // can load, while page 3 gives 60 and marks the end.
            if ((it.currentPage * 20) < it.total) {
                mDataBinding.srlBottleDrink.finishLoadMore()
            }
            else {
                mDataBinding.srlBottleDrink.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        mAdapter = BottleDrinkListAdapter(R.layout.item_bottle_drink, null)
        mDataBinding.rvBottleDrink.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvBottleDrink.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsCode = (adapter.getItem(position) as StoreGoodsItemBean).goodsCode
            openActivity(BottleDrinkDetailActivity::class.java, "goodsCode", goodsCode)
        }

        mDataBinding.srlBottleDrink.setEnableRefresh(false)
        mDataBinding.srlBottleDrink.setEnableLoadMore(true)
        mDataBinding.srlBottleDrink.setOnLoadMoreListener {
            // The pre-increment makes the request ask for the next page rather than the current
            // one.
            mViewModel.getGoodsByClassify(++pageNo)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottle_drink
}
