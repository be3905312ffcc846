/*
 * Lists the gift orders this user received, one page at a time, in a RecyclerView with load-more.
 * Requests go out through the view model, and its mGiftOrderList LiveData feeds each page into the
 * adapter. The observer also decides whether more pages remain and whether to show the empty
 * image. A send button on an order shares an invite through PayHelper, and the ShareOrderEvent
 * subscriber does the same. That event is posted by OrderDetailActivity's JavaScript bridge, so
 * the fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.ixrovio.bottle.module.order.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentGiftOrderBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.ShareOrderEvent
import com.ixrovio.bottle.module.order.adapter.GiftOrderListAdapter
import com.ixrovio.bottle.module.order.viewmodel.GiftOrderViewModel
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftOrderListFragment : BaseLifeCycleFragment<GiftOrderViewModel, FragmentGiftOrderBinding>() {

    private lateinit var mGiftOrderListAdapter: GiftOrderListAdapter
    /**
     * Next page to request, starting at 1. Load-more raises it and a resume resets it.
     */
    private var mPageNo = 1
    /**
     * Stays false until the first onResume, which only sets it and leaves the first request to
     * initData.
     */
    private var hasLoad = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (hasLoad) {
            mPageNo = 1
            initAdapter()
            // A later resume rebuilds the adapter so the list starts empty, then asks for page 1
            // again.
            mViewModel.getRecipientOrders(1, mPageNo)
        }
        hasLoad = true
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        mViewModel.getRecipientOrders(1, mPageNo)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mGiftOrderList.observe(this) {
            // An empty result ends loading and shows the empty image only when the list has no items.
            if (it.list.size > 0) {
                mDataBinding.apply {
                    ivEmpty.visibility = View.GONE
                }
                mGiftOrderListAdapter.addData(it.list)
                // The check assumes 20 orders per page. With total 45, page 2 gives 40 < 45, so
                // loading stays open. Page 3 gives 60 ≥ 45, so loading ends.
                if (it.currentPage * 20 < it.total) {
                    mGiftOrderListAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mGiftOrderListAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                if (mGiftOrderListAdapter.data.isEmpty()) {
                    mDataBinding.apply {
                        ivEmpty.visibility = View.VISIBLE
                    }
                }
                mGiftOrderListAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initAdapter() {
        mGiftOrderListAdapter = GiftOrderListAdapter(R.layout.item_gift_order, null)
        mDataBinding.rvGiftOrder.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mDataBinding.rvGiftOrder.adapter = mGiftOrderListAdapter
        mGiftOrderListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number rises before the call, so after page 1 this requests page 2.
            mViewModel.getRecipientOrders(1, ++mPageNo)
        }

        mGiftOrderListAdapter.run {
            addChildClickViewIds(R.id.tv_send_to_friend)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as RecipientOrderItemBean
                // Each order is expected to carry at least one detail entry. The first entry
                // supplies the coupon name, image and pass time.
                val subItem = item.orderDetailList[0]
                when(view.id) {
                    R.id.tv_send_to_friend -> {
                        // Shares only when the receive status is 0 and the current epoch millis is
                        // still before the entry's passTime.
                        if (item.recipientRecord.receiveStatus != null && item.recipientRecord.receiveStatus == 0
                                && System.currentTimeMillis() < subItem.passTime) {
                            // The nickname is force-unwrapped, so it must be set by login before
                            // anyone shares.
                            PayHelper.shareGoodsInvite(requireActivity(), item.id.toString(), LoginManager.nickname!!, subItem.couponName, subItem.couponImage)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareOrderEvent) {
        // Shares the item at the adapter's position, with the same fields as the button path.
        val item = mGiftOrderListAdapter.getItem(mGiftOrderListAdapter.position)
        PayHelper.shareGoodsInvite(requireActivity(), item.id.toString(), LoginManager.nickname!!, item.orderDetailList[0].couponName, item.orderDetailList[0].couponImage)
    }
}
