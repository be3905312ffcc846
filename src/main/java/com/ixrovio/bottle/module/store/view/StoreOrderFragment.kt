/*
 * Shows a paged list of store orders for one status. initData asks the view model for a page, and
 * the mStoreOrderList observer appends each page to the adapter and tells the load-more module
 * whether more remain. The load-more listener requests the following page. Confirming receipt, and
 * every resume after the first, clears the list and loads again from page 1. The row buttons open
 * order details, open logistics, or confirm receipt through a dialog.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.FragmentStoreOrderBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.module.store.adapter.StoreOrderListAdapter
import com.ixrovio.bottle.module.store.viewmodel.StoreOrderViewModel
import com.ixrovio.bottle.network.bean.StoreOrderItemBean

class StoreOrderFragment() :
    BaseLifeCycleFragment<StoreOrderViewModel, FragmentStoreOrderBinding>() {

    /**
     * Puts the status in the arguments rather than a field, so the no-argument constructor the
     * system uses to recreate the fragment still finds it.
     */
    constructor(orderStatus: String) : this() {
        arguments = bundleOf("orderStatus" to orderStatus)
    }

    // Held in the arguments, which the system keeps when it makes the page again.
    private val mOrderStatus get() = requireArguments().getString("orderStatus")!!

    private lateinit var mStoreOrderListAdapter: StoreOrderListAdapter
    /**
     * The page most recently requested, counting from 1; load-more raises it before asking, and
     * reloads reset it to 1.
     */
    private var currentPage = 1
    /**
     * Stays false through the first onResume, so only later resumes reload the list.
     */
    private var hasLoad = false

    override fun getLayoutId() = R.layout.fragment_store_order

    override fun initData() {
        super.initData()
        mViewModel.getStoreOrder(currentPage, mOrderStatus)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        // Each emission is one page and is added after the rows already shown. For example, with
        // 45 orders in total, page 2 gives 40 < 45 and loading goes on, while page 3 gives 60,
        // which ends it.
        mViewModel.mStoreOrderList.observe(this) {
            val list = it.list
            if (it.list.isNotEmpty()) {
                mStoreOrderListAdapter.addData(list)
                // Pages hold 20 orders; stop loading once all of them are shown
                if (it.currentPage * 20 < it.total) {
                    mStoreOrderListAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mStoreOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // An empty result for any page sets the empty view and stops further loading.
                mStoreOrderListAdapter.setEmptyView(R.layout.layout_empty)
                mStoreOrderListAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // After receipt is confirmed, the rows are dropped and page 1 is fetched again, so the
        // list shows current order states.
        mViewModel.mConfirmReceive.observe(this) {
            ToastUtil.showToast("收货成功")
            currentPage = 1
            mStoreOrderListAdapter.setList(null)
            mViewModel.getStoreOrder(currentPage, mOrderStatus)
        }
    }


    override fun initAdapter() {
        super.initAdapter()

        // Each call makes a new adapter and sets up its listeners again; onResume relies on this
        // to start from an empty list.
        mStoreOrderListAdapter = StoreOrderListAdapter(R.layout.item_store_order, null)
        mDataBinding.rvStoreOrder.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvStoreOrder.adapter = mStoreOrderListAdapter
        (mDataBinding.rvStoreOrder.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mStoreOrderListAdapter.apply {
            // Only clicks on these three views reach the listener below.
            addChildClickViewIds(R.id.cl_order, R.id.tv_confirm_receive, R.id.tv_look_logistics)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as StoreOrderItemBean
                when (view.id) {
                    R.id.cl_order -> {
                        // ENTITY and RECHARGE orders open the store order detail; any other goods
                        // type opens the coupon order detail.
                        if (bean.orderGoodsType == "ENTITY" || bean.orderGoodsType == "RECHARGE") {
                            val intent = Intent(requireContext(), StoreOrderDetailActivity::class.java)
                            intent.putExtra("orderId", bean.orderId)
                            intent.putExtra("activityName", "StoreOrderFragment")
                            startActivity(intent)
                        } else {
                            val intent = Intent(requireContext(), CouponOrderDetailActivity::class.java)
                            intent.putExtra("orderId", bean.orderId)
                            intent.putExtra("activityName", "StoreOrderFragment")
                            startActivity(intent)
                        }
                    }
                    R.id.tv_confirm_receive -> {
                        DialogHelper.showCommonDialog(
                            requireActivity(),
                            "确认收到货了吗？",
                            "为了保证您的权益\n请收到商品确认无误后再确认收货",
                            "取消",
                            "确认",
                            { it.dismiss() },
                            {
                                // The result comes back through the mConfirmReceive observer,
                                // which then reloads the list.
                                mViewModel.confirmReceive(bean.orderId)
                                it.dismiss()
                            }
                        )
                    }
                    R.id.tv_look_logistics -> {
                        val intent = Intent(requireContext(), StoreGoodsLogisticsActivity::class.java)
                        // Reads the first sub-order, so it assumes the order has at least one.
                        intent.putExtra("goodsImg", bean.subOrderList[0].goodsImage)
                        intent.putExtra("orderId", bean.orderId)
                        startActivity(intent)
                    }
                    else -> {}
                }
            }
        }

        // The increment happens before the call, so the page after the last one loaded is
        // requested.
        mStoreOrderListAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getStoreOrder(++currentPage, mOrderStatus) }

    }


    override fun onResume() {
        super.onResume()
        if (hasLoad) {
            currentPage = 1
            initAdapter()
            initData()
        }
        hasLoad = true
    }

}
