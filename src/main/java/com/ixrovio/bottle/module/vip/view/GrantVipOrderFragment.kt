/*
 * Shows a paged list of VIP orders the user opened for other people. Page 1 is requested on start,
 * and each load-more callback asks for the next page. Every non-empty page is appended to the
 * adapter. The observer then compares currentPage with total to decide whether more pages remain.
 */
package com.ixrovio.bottle.module.vip.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentGrantVipOrderBinding
import com.ixrovio.bottle.module.vip.adapter.VipOrderListAdapter
import com.ixrovio.bottle.module.vip.viewmodel.GrantVipOrderViewModel

/**
 * 帮他人开通的
 */
class GrantVipOrderFragment : BaseLifeCycleFragment<GrantVipOrderViewModel, FragmentGrantVipOrderBinding>() {
    private lateinit var mVipOrderListAdapter: VipOrderListAdapter
    /**
     * The prefix increment at the load-more call means the first load-more requests page 2, not
     * page 1 again.
     */
    private var pageNo = 1

    override fun initData() {
        super.initData()
        mViewModel.getGrantVipOrderList(pageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mVipOrderList.observe(this, Observer {
            if (it != null) {
                // An empty page only sets the empty view. Nothing is appended, and the load-more
                // state is left as it was.
                if (it.list.size == 0) {
                    mVipOrderListAdapter.setEmptyView(R.layout.layout_empty)
                } else {
                    mVipOrderListAdapter.addData(it.list)
                    // Page size is taken as 20. With a total of 45, page 2 gives 40 < 45, so more
                    // can load; page 3 gives 60, so loading ends.
                    if (it.currentPage * 20 < it.total) {
                        mVipOrderListAdapter.loadMoreModule.loadMoreComplete()
                    } else
                        mVipOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        mVipOrderListAdapter = VipOrderListAdapter(R.layout.item_vip_order, null, 1)
        mDataBinding.rvGrantVipOrder.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvGrantVipOrder.adapter = mVipOrderListAdapter
        mVipOrderListAdapter.addChildClickViewIds(R.id.tv_send_to_friend)
        mVipOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            view.id
        }
        mVipOrderListAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getGrantVipOrderList(++pageNo)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_grant_vip_order
    }
}
