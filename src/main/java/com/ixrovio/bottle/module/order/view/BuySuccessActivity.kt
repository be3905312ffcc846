/*
 * Shows the outcome of a purchase by polling the order's status after payment. initData stores the
 * order id from the launching intent in the view model and starts a 15-second timer whose ticks
 * request the order info. The mOrderInfo observer stops the polling once buyStatus is no longer 0,
 * then fills the purchased list, the refunded list and the prices. A separate mOutboundFailure
 * signal replaces this screen with OutboundFailureActivity. Both adapters are lateinit and
 * assigned in initAdapter, so that must run before the observer receives a value.
 */
package com.ixrovio.bottle.module.order.view

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityBuySuccessBinding
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.order.adapter.OrderAdapter
import com.ixrovio.bottle.module.order.viewmodel.BuySuccessViewModel
import com.ixrovio.bottle.network.bean.OrderItemBean

class BuySuccessActivity : BaseLifeCycleActivity<BuySuccessViewModel, ActivityBuySuccessBinding>() {
    private lateinit var mOrderAdapter: OrderAdapter
    private lateinit var mRefundOrderAdapter: OrderAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_success
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarBuySuccess.setTitle("支付成功")
        mDataBinding.titlebarBuySuccess.setLeftClick { finish() }

    }

    override fun initData() {
        super.initData()
        mViewModel.mOrderId = intent.getStringExtra("orderId")
        countDownTimer.start()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // A buyStatus of 0 counts as still pending: the observer ignores it and the timer keeps
        // polling. A null or any other value ends the wait.
        mViewModel.mOrderInfo.observe(this){
            if (it.buyStatus == null || it.buyStatus != 0){
                countDownTimer.cancel()
                mDataBinding.ivWait.visibility = View.GONE
                mDataBinding.tvWait.visibility = View.GONE
                mDataBinding.scOrder.visibility = View.VISIBLE
                mOrderAdapter.setList(it.orderItemList)

                // Counts goods across all order items. For example, two items holding 3 and 1
                // detail entries show 4.
                var number = 0
                it.orderItemList.forEach {item ->
                    number += item.orderDetailDTOList.size
                }
                mDataBinding.tvNumberOfBuy.text = "已购买${number}件商品"
                // The expiry date comes from the first order item's passTime only.
                mDataBinding.tvExpiredAt.text = "有效期至" + TimeUtil.getDateByStamp(it.orderItemList[0].passTime)

                // The refund section is made visible only when at least one refunded item exists.
                if (it.refundOrderItemList.size > 0){
                    mDataBinding.clBuyFail.visibility = View.VISIBLE
                    mRefundOrderAdapter.setList(it.refundOrderItemList)

                    var ssb = SpannableStringBuilder("¥${it.orderPrice}")
                    // The span end is indexOf("¥") + 1, which is 1 because the text starts with
                    // the sign. For "¥12.5" only the "¥" gets the 30-pixel size, and the amount
                    // keeps the view's own size.
                    ssb.setSpan(AbsoluteSizeSpan(30), 0, ssb.indexOf("¥") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    mDataBinding.tvPayPrice.text = ssb

                    ssb = SpannableStringBuilder("¥${it.refundPrice}")
                    ssb.setSpan(AbsoluteSizeSpan(30), 0, ssb.indexOf("¥") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    mDataBinding.tvRefundPrice.text = ssb
                }
            }
        }

        mViewModel.mOutboundFailure.observe(this){
            finish()
            openActivity(OutboundFailureActivity::class.java)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mOrderAdapter = OrderAdapter(R.layout.item_order_details, null, 0)
        mDataBinding.rvBuySuccess.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBuySuccess.adapter = mOrderAdapter
        mOrderAdapter.addChildClickViewIds(R.id.tv_order_detail)
        // The handler uses !! on mOrderInfo.value, which holds because rows exist only after the
        // observer has filled the list from that value. The position is passed as childIndex so
        // the detail screen knows which order item was tapped.
        mOrderAdapter.setOnItemChildClickListener { _, _, position ->
            val jump = Intent(this, OrderDetailActivity::class.java)
            jump.putExtra("type", 0)
            jump.putExtra("id", mViewModel.mOrderInfo.value!!.id.toString())
            jump.putExtra("childIndex", position)
            jump.putExtra("state", 1)
            startActivity(jump)
        }


        mRefundOrderAdapter = OrderAdapter(R.layout.item_order_details, null, 1)
        mDataBinding.rvBuyFail.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvBuyFail.adapter = mRefundOrderAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvBackToHomepage.setOnClickListener {
            val main = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity instance and removes
            // the activities above it, instead of stacking a new one. Index 0 is passed along with
            // it.
            main.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            main.putExtra("index", 0)
            startActivity(main)
        }

        mDataBinding.tvWatchOrder.setOnClickListener {
            openActivity(OrderListActivity::class.java)
        }

    }

    /**
     * Polls about once per second for 15 seconds, and CountDownTimer delivers its first tick right
     * after start, so the first request goes out at once. If the status never leaves 0, onFinish
     * only shows a toast and the wait views stay on screen.
     */
    private val countDownTimer = object : CountDownTimer(15000, 1000) {

        override fun onFinish() {
            ToastUtil.showToast("请稍后查看～")
        }

        override fun onTick(millisUntilFinished: Long) {
            mViewModel.getOrderInfo(mViewModel.mOrderId.toInt())
        }
    }

    /**
     * Cancelling here stops the ticks from requesting order info after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }


}
