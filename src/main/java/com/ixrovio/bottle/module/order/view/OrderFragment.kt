/*
 * Shows the user's orders of one type in a list that loads more pages as the user scrolls,
 * fetching through OrderListViewModel. initData fetches page 1. The list observer appends each
 * page and decides whether more remain. The load-more listener asks for the next page. After the
 * first resume, each return to the page rebuilds the adapter and starts again from page 1. A
 * confirm-receipt button either confirms the order after a dialog or shares an invite, and a
 * ShareOrderEvent from the event bus shares the item that the nested sub-list adapter points at.
 */
package com.ixrovio.bottle.module.order.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.FragmentOrderBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.ShareOrderEvent
import com.ixrovio.bottle.module.order.adapter.OrderListAdapter
import com.ixrovio.bottle.module.order.viewmodel.OrderListViewModel
import com.ixrovio.bottle.module.order.viewmodel.OrderViewModel
import com.ixrovio.bottle.network.bean.OrderItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment() :
    BaseLifeCycleFragment<OrderListViewModel, FragmentOrderBinding>() {

    /**
     * The no-argument constructor stays so the system can recreate the fragment; this one only
     * adds the type, which may be null.
     */
    constructor(mType: Int?) : this() {
        arguments = bundleOf("mType" to mType)
    }

    // Held in the arguments, which the system keeps when it makes the page again.
    private val mType get() = requireArguments().get("mType") as Int?

    private var mPageNo = 1
    private lateinit var mOrderListAdapter: OrderListAdapter
    /**
     * Stays false until the first onResume, so that resume skips the reload that initData has
     * already started.
     */
    private var hasLoad = false

    /**
     * Scoped to the activity, so the hosting activity and its other fragments share this instance;
     * only the share event handler reads it.
     */
    private val viewModel: OrderViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and paired with the unregister in onDestroy,
        // so events arrive even while the page is not visible.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        super.initData()
        mViewModel.getOrder(mPageNo, mType)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mOrderList.observe(this) {
            if (it.list.size > 0) {
                mDataBinding.ivEmpty.visibility =View.GONE
                mOrderListAdapter.addData(it.list)
                // Another page exists while the rows covered so far stay under the total: page 2
                // of 45 gives 40 < 45 and paging stays on, while page 3 gives 60, which ends it.
                if (it.currentPage * 20 < it.total) {
                    mOrderListAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }else{
                // The empty image shows only when nothing has been loaded at all; an empty later
                // page just ends paging.
                if (mOrderListAdapter.data.isEmpty()) mDataBinding.ivEmpty.visibility =View.VISIBLE
                mOrderListAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // Once the first resume has set hasLoad, calling onResume here reloads the list from page
        // 1 so the confirmed order shows its new state.
        mViewModel.mReceive.observe(this) { itv ->
            onResume()
            ToastUtil.showToast("确认收货成功")
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // A new adapter is built on every call, and onResume calls this again, so the recycler
        // gets a fresh, empty adapter with new listeners each time.
        mOrderListAdapter = OrderListAdapter(R.layout.item_order, null)
        mDataBinding.rvTotalOrder.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvTotalOrder.adapter = mOrderListAdapter
        mOrderListAdapter.addChildClickViewIds(R.id.tv_comfirm_receipt)
        mOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mOrderData = adapter.getItem(position) as OrderItemBean
            when (view.id) {
                R.id.tv_comfirm_receipt -> {
                    // Without a recipient record, the button confirms receipt. With a record whose
                    // status is still 0 and whose first item's passTime, in epoch milliseconds, is
                    // still ahead, it shares an invite instead. In every other case it does
                    // nothing.
                    if (mOrderData.recipientRecord == null && mOrderData.receiveStatus == 0) {
                        DialogHelper.showCommonDialog(requireActivity(),
                            "确定收货吗？",
                            "",
                            "取消",
                            "确认",
                            { v: Dialog -> v.dismiss() }
                        ) { v: Dialog ->
                            mViewModel.receiveOrder(
                                mOrderData.id
                            )
                            v.dismiss()
                        }
                    } else if (mOrderData.recipientRecord != null && mOrderData.recipientRecord.receiveStatus == 0 && System.currentTimeMillis() < mOrderData.orderItemList[0].passTime) {
                        // Needs a non-null nickname, since the !! throws otherwise, and at least
                        // one order item.
                        PayHelper.shareGoodsInvite(
                            requireContext(),
                            mOrderData.id.toString(),
                            LoginManager.nickname!!,
                            mOrderData.orderItemList[0].couponName,
                            mOrderData.orderItemList[0].couponImage
                        )
                    }
                }
            }
        }

        /**
         * 上拉加载更多
         */
        mOrderListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is raised before the call, so the first load-more asks for page 2.
            mViewModel.getOrder(++mPageNo, mType)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareOrderEvent) {
        // Acts only when the shared view model's index is 0. The order and item come from the
        // nested sub-list adapter's current order and position, not from this fragment's own list.
        if (viewModel.getIndex() == 0) {
            PayHelper.shareGoodsInvite(
                requireContext(),
                mOrderListAdapter.orderSubListAdapter.mOrderData.id.toString(),
                LoginManager.nickname!!,
                (mOrderListAdapter.orderSubListAdapter.getItem(mOrderListAdapter.orderSubListAdapter.position) as OrderItemBean.OrderItem).couponName,
                (mOrderListAdapter.orderSubListAdapter.getItem(mOrderListAdapter.orderSubListAdapter.position) as OrderItemBean.OrderItem).couponImage
            )
        }

    }


    override fun onResume() {
        super.onResume()
        // Paging and data are reset only on later resumes; the first resume just sets the flag.
        if (hasLoad) {
            mPageNo = 1
            initAdapter()
            mViewModel.getOrder(mPageNo, mType)
        }
        hasLoad = true
    }

}
