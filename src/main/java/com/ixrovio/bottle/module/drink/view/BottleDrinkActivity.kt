/*
 * Shows a two-column grid of goods that the view model loads page by page. initData asks for page
 * 1. The mBottleDrinkList observer appends each page to the adapter and tells its load-more module
 * whether more pages remain. The load-more listener then raises pageNo and asks for the next page.
 * Tapping an item opens BottleDrinkDetailActivity with that item's goodsCode.
 */
package com.ixrovio.bottle.module.drink.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityBottleDrinkBinding
import com.ixrovio.bottle.module.drink.adapter.BottleDrinkListAdapter
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkViewModel
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean

class BottleDrinkActivity : BaseLifeCycleActivity<BottleDrinkViewModel, ActivityBottleDrinkBinding>() {

    private lateinit var mAdapter: BottleDrinkListAdapter
    private var pageNo = 1

    override fun getLayoutId(): Int = R.layout.activity_bottle_drink

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("瓶装饮料")
    }

    override fun initData() {
        super.initData()
        // pageNo starts at 1, so the first request is always for page 1.
        mViewModel.getGoodsByClassify(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mBottleDrinkList.observe(this, Observer {
            it?.run {
                // An empty page only sets the empty view; the load-more state is left as it was.
                if (list.size == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty)
                } else {
                    mAdapter.addData(list)
                    // 20 items per page
                    if (currentPage * 20 < total) {
                        // For example, with total 45, page 2 gives 40 < 45 so more can load, while
                        // page 3 gives 60 >= 45 and the list ends.
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        // The adapter starts with no data, so rows come only from addData in the observer.
        mAdapter = BottleDrinkListAdapter(R.layout.item_bottle_drink, null)
        mDataBinding.rvBottleDrink.layoutManager = GridLayoutManager(this, 2)
        mDataBinding.rvBottleDrink.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as StoreGoodsItemBean
            val goodsCode = item.goodsCode
            openActivity(BottleDrinkDetailActivity::class.java, "goodsCode", goodsCode)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The pre-increment sends the next page number and keeps pageNo advanced for later
            // loads.
            mViewModel.getGoodsByClassify(++pageNo)
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick { finish() }
    }
}
