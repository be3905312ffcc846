/*
 * Shows the store orders for one status as a paged list and fetches each page through the view
 * model. initData asks for the current page. The list observer appends the rows and tells the
 * load-more module whether more pages remain. The load-more listener raises currentPage before it
 * fetches again. Confirming receipt and coming back to the page both reset to page 1, clear the
 * rows and fetch again. The adapter is lateinit, so every observer relies on initAdapter having
 * run first.
 */
package com.ixrovio.bottle.module.order.view

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.FragmentStoreOrderBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.module.drink.view.BottleDrinkLogisticListActivity
import com.ixrovio.bottle.module.drink.view.BottleDrinkLogisticsActivity
import com.ixrovio.bottle.module.drink.view.BottleDrinkOrderDetailActivity
import com.ixrovio.bottle.module.order.viewmodel.BottleDrinkOrderViewModel
import com.ixrovio.bottle.module.store.adapter.BottleDrinkOrderListAdapter
import com.ixrovio.bottle.network.bean.StoreOrderItemBean

class BottleDrinkOrderListFragment() :
    BaseLifeCycleFragment<BottleDrinkOrderViewModel, FragmentStoreOrderBinding>() {

    /**
     * The no-argument constructor stays for the system to create the fragment again; this one only
     * fills the arguments.
     */
    constructor(orderStatus: String) : this() {
        arguments = bundleOf("orderStatus" to orderStatus)
    }

    // Held in the arguments, which the system keeps when it makes the page again.
    private val mOrderStatus: String get() = requireArguments().getString("orderStatus")!!
    /**
     * Page numbers start at 1; the number goes up before each load-more request and goes back to 1
     * on every reload.
     */
    private var currentPage = 1

    /**
     * Stays false until the first onResume finishes, so the first resume skips the reload.
     */
    private var hasLoad = false

    /**
     * Row whose logistics were last asked for; the logistics observer reads its order from this
     * position.
     */
    private var mPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_order
    }

    private lateinit var mBottleDrinkOrderListAdapter: BottleDrinkOrderListAdapter

    override fun initData() {
        super.initData()
        mViewModel.getStoreOrder(currentPage, mOrderStatus)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mStoreOrderList.observe(this) {
            if (it.list.isNotEmpty()) {
                mBottleDrinkOrderListAdapter.addData(it.list)
                // pages hold 20 orders each
                if (it.currentPage * 20 < it.total) {
                    mBottleDrinkOrderListAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mBottleDrinkOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // An empty reply, on the first page or a later one, ends paging.
                mBottleDrinkOrderListAdapter.setEmptyView(R.layout.layout_empty)
                mBottleDrinkOrderListAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        mViewModel.mConfirmReceive.observe(this) {
            ToastUtil.showToast("收货成功")
            currentPage = 1
            // Clearing first makes the page-1 reply land in an empty list instead of after the old
            // rows.
            mBottleDrinkOrderListAdapter.setList(null)
            mViewModel.getStoreOrder(currentPage, mOrderStatus)
        }

        mViewModel.mLogisticList.observe(this) {
            val bean = mBottleDrinkOrderListAdapter.getItem(mPosition)

            // Several parcels open the list screen, exactly one opens the single tracking screen
            // with its number, and an empty reply opens nothing.
            if (it.size > 1) {
                val intent = Intent(requireActivity(), BottleDrinkLogisticListActivity::class.java)
                // Uses the first sub-order's image, so the order needs at least one sub-order.
                intent.putExtra("goodsImg", bean.subOrderList[0].goodsImage)
                intent.putExtra("orderId", bean.orderId)
                startActivity(intent)
            } else if (it.size == 1) {
                val intent = Intent(requireActivity(), BottleDrinkLogisticsActivity::class.java)
                intent.putExtra("orderId", bean.orderId)
                intent.putExtra("tickedId", it[0].nu)
                intent.putExtra("goodsImg", bean.subOrderList[0].goodsImage)
                startActivity(intent)
            }
        }

    }

    override fun initAdapter() {
        super.initAdapter()
        mBottleDrinkOrderListAdapter = BottleDrinkOrderListAdapter(R.layout.item_bottle_drink_order, null)
        mDataBinding.rvStoreOrder.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvStoreOrder.adapter = mBottleDrinkOrderListAdapter

        (mDataBinding.rvStoreOrder.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Only these three child views send clicks to the listener below.
        mBottleDrinkOrderListAdapter.addChildClickViewIds(R.id.cl_order, R.id.tv_confirm_receive, R.id.tv_look_logistics)
        mBottleDrinkOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as StoreOrderItemBean
            when (view.id) {
                R.id.cl_order -> {
                    val intent = Intent(requireContext(), BottleDrinkOrderDetailActivity::class.java)
                    intent.putExtra("orderId", bean.orderId)
                    startActivity(intent)
                }
                R.id.tv_confirm_receive -> {
                    DialogHelper.showCommonDialog(requireActivity(), "确认收到货了吗？", "为了保证您的权益\n请收到商品确认无误后再确认收货", "取消", "确认", {
                        it.dismiss()
                    }, {
                        // Only the confirm button sends the request; its result comes back through
                        // mConfirmReceive, which reloads the list.
                        mViewModel.confirmReceive(bean.orderId)
                        it.dismiss()
                    })
                }
                R.id.tv_look_logistics -> {
                    mPosition = position
                    mViewModel.getOrderExpressByOrderId(bean.orderId)
                }
            }
        }
        mBottleDrinkOrderListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The pre-increment asks for the next page and keeps that number as the current page.
            mViewModel.getStoreOrder(++currentPage, mOrderStatus)
        }
    }


    override fun onResume() {
        super.onResume()
        // reload from the first page when returning to an already loaded list
        if (hasLoad) {
            currentPage = 1
            mBottleDrinkOrderListAdapter.setList(null)
            // initData fetches page 1 again with the same status.
            initData()
        }
        hasLoad = true
    }
}
