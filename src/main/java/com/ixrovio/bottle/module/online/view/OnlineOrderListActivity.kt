/*
 * Shows the user's online orders as a paged list. initData asks for page 1, and each page that
 * arrives through mOnlineOrderList is added to the adapter. The adapter's load-more state decides
 * whether scrolling to the end can raise currentPage and request the next page. Tapping an item's
 * detail view opens OnlineOrderDetailActivity for that order.
 */
package com.ixrovio.bottle.module.online.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityOnlineOrderListBinding
import com.ixrovio.bottle.module.online.adapter.OnlineOrderListAdapter
import com.ixrovio.bottle.module.online.viewmodel.OnlineOrderListViewModel
import com.ixrovio.bottle.network.bean.OnlineOrderItemBean

class OnlineOrderListActivity : BaseLifeCycleActivity<OnlineOrderListViewModel, ActivityOnlineOrderListBinding>() {

    private lateinit var mOnlineOrderListAdapter: OnlineOrderListAdapter

    /**
     * The page number of the latest request. It starts at 1 and only goes up, in the load-more
     * listener; nothing resets it.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_online_order_list
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("点单订单")
    }

    override fun initData() {
        super.initData()
        mViewModel.getOrderList(currentPage)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mOnlineOrderList.observe(this,{
            // A page with no items shows the empty layout instead of adding anything, and leaves
            // the load-more state unchanged.
            if(it.list.size == 0) mOnlineOrderListAdapter.setEmptyView(R.layout.layout_empty)
            else {
                // For example, with total 45, page 2 gives 40 < 45, so loading more stays allowed;
                // page 3 gives 60 ≥ 45, so loading ends.
                mOnlineOrderListAdapter.addData(it.list)
                // 20 items per page
                if(it.currentPage * 20 < it.total) mOnlineOrderListAdapter.loadMoreModule.loadMoreComplete()
                else mOnlineOrderListAdapter.loadMoreModule.loadMoreEnd(true)
            }

        })

    }

    override fun initAdapter() {
        super.initAdapter()
        mOnlineOrderListAdapter = OnlineOrderListAdapter(R.layout.item_online_order,null)
        mDataBinding.rvOnlineOrder.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvOnlineOrder.adapter = mOnlineOrderListAdapter
        // The counter goes up before the request, so the observer adds the new page after the
        // items already shown.
        mOnlineOrderListAdapter.loadMoreModule.setOnLoadMoreListener{
            currentPage++
            mViewModel.getOrderList(currentPage)
        }

        mOnlineOrderListAdapter.addChildClickViewIds(R.id.tv_order_detail)
        mOnlineOrderListAdapter.setOnItemChildClickListener{adapter, view, position ->
            val onlineOrderItemBean: OnlineOrderItemBean = adapter.getItem(position) as OnlineOrderItemBean
            when(view.id){
                R.id.tv_order_detail -> {
                    val intent = Intent(this,OnlineOrderDetailActivity::class.java)
                    intent.putExtra("orderId",onlineOrderItemBean.orderId)
                    // These extras tell the detail screen where it was opened from. fromRoute is
                    // empty here, while the pay screen passes orderPay.
                    intent.putExtra("lastActivity","OnlineOrderListActivity")
                    intent.putExtra("fromRoute","")
                    startActivity(intent)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
    }
}
