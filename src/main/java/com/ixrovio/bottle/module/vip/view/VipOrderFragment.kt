/*
 * Lists the user's bought VIP orders with paged loading. The first page is requested on start, and
 * each load-more callback requests the next page number. The observer appends each page to the
 * adapter and decides from currentPage and total whether more pages remain. A share button on each
 * row passes that order to PayHelper.shareVip.
 */
package com.ixrovio.bottle.module.vip.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentVipOrderBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.vip.adapter.VipOrderListAdapter
import com.ixrovio.bottle.module.vip.viewmodel.VipOrderViewModel
import com.ixrovio.bottle.network.bean.VipOrderBean

class VipOrderFragment: BaseLifeCycleFragment<VipOrderViewModel, FragmentVipOrderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_order
    }

    /**
     * This is the last requested page, starting at 1. Load-more pre-increments it, so the second
     * request asks for page 2.
     */
    private var pageNo: Int = 1

    /**
     * The adapter must be assigned in initAdapter before the observer or the load-more listener
     * uses it.
     */
    private lateinit var mVipOrderListAdapter: VipOrderListAdapter


    override fun initData() {
        super.initData()
        mViewModel.getVipOrderList(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mVipOrderList.observe(this) {
            it?.let {
                // An empty page shows the empty layout and adds no rows.
                if (it.list.size == 0) {
                    mVipOrderListAdapter.setEmptyView(R.layout.layout_empty)
                }
                else {
                    mVipOrderListAdapter.addData(it.list)
                    // This assumes 20 rows per page. With a total of 45, page 2 gives 40 < 45 so
                    // loading continues, and page 3 gives 60, which ends loading.
                    if (it.currentPage*20 < it.total) {
                        mVipOrderListAdapter.loadMoreModule.loadMoreComplete()
                    }
                    else {
                        mVipOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mVipOrderListAdapter = VipOrderListAdapter(R.layout.item_vip_order, null, 0)
        mDataBinding.rvVipOrder.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvVipOrder.adapter = mVipOrderListAdapter
        mVipOrderListAdapter.addChildClickViewIds(R.id.tv_send_to_friend)
        mVipOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: VipOrderBean = adapter.data[position] as VipOrderBean
            when(view.id) {
                R.id.tv_send_to_friend -> {
                    // This shares the tapped order by its orderId and requires
                    // LoginManager.nickname to be non-null, since !! throws otherwise.
                    PayHelper.shareVip(requireContext(), item.orderId, LoginManager.nickname!!)
                }
            }
        }
        mVipOrderListAdapter.loadMoreModule.setOnLoadMoreListener({
            mViewModel.getVipOrderList(++pageNo)
        })
    }

}
