/*
 * Shows an order's detail page inside a WebView and lets that page ask the app to confirm receipt.
 * initView reads the order id and the caller's name from the intent, builds a URL carrying the
 * login token and order id, and exposes JsInterface to the page as "jsObj". A confirmReceive
 * message from the page opens a dialog whose confirm button calls the view model, and when
 * mConfirmReceive emits, the activity calls receiveSuccess() back in the page. What the back
 * button does depends on which screen opened this one.
 */
package com.ixrovio.bottle.module.store.view

import android.app.Dialog
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient

import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.OwnPageClient
import com.ixrovio.bottle.databinding.ActivityCouponOrderDetailBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.store.viewmodel.CouponOrderDetailViewModel

class CouponOrderDetailActivity :
    BaseLifeCycleActivity<CouponOrderDetailViewModel, ActivityCouponOrderDetailBinding>() {
    private val pageClient = OwnPageClient()

    override fun initView() {
        super.initView()
        mDataBinding.titlebarCouponOrderDetail.setTitle("订单详情")
        // Both extras are required, because if either is absent the !! throws and the screen fails
        // to open.
        mViewModel.mOrderId = intent.getStringExtra("orderId")!!
        mViewModel.mLastActivity = intent.getStringExtra("activityName")!!
        mDataBinding.webviewCouponOrderDetail.settings.javaScriptEnabled = true
        mDataBinding.webviewCouponOrderDetail.webChromeClient = WebChromeClient()
        mDataBinding.webviewCouponOrderDetail.webViewClient = pageClient
        mDataBinding.webviewCouponOrderDetail.addJavascriptInterface(
            JsInterface(mViewModel, this),
            "jsObj"
        )
        // The host depends on AppInfo.isDebug. The token fills the first %s and the order id the
        // second, matching the order in the template.
        val url = String.format(
            if (AppInfo.isDebug) "http://203.0.113.10:8084/#/tradeOrder/orderDetail?token=%s&id=%s"
            else "https://h5.shop.example/#/tradeOrder/orderDetail?token=%s&id=%s",
            LoginManager.token,
            mViewModel.mOrderId
        )
        mDataBinding.webviewCouponOrderDetail.loadUrl(url)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Each value emitted after a confirmation runs the page's receiveSuccess function so the
        // web content can update itself.
        mViewModel.mConfirmReceive.observe(this, {
            mDataBinding.webviewCouponOrderDetail.loadUrl("javascript:receiveSuccess()")
        })
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titlebarCouponOrderDetail.setLeftClick {
            // Only these three caller names are handled, so any other value leaves the back click
            // with no effect. From the confirm-order screen it goes to MainActivity with index 1,
            // reusing an existing instance instead of only finishing.
            when (mViewModel.mLastActivity) {
                "StoreOrderFragment" -> {
                    finish()
                }
                "StoreConfirmOrderActivity" -> {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("index", 1)
                    startActivity(intent)
                }
                "ExchangeRecordActivity" -> {
                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_order_detail
    }

    class JsInterface(var mViewModel: CouponOrderDetailViewModel, var mActivity: CouponOrderDetailActivity) {
        @JavascriptInterface
        fun postMessage(msg: String) {
            // 网页通过 jsObj.postMessage(msg) 调用此方法
            if (!mActivity.pageClient.ownPage) return
            // Messages are ignored unless pageClient reports ownPage. Otherwise msg is parsed as
            // JSON, and only an eventName of "confirmReceive" does anything.
            val `object` = JSONObject.parseObject(msg)
            if (`object`["eventName"] == "confirmReceive") {
                // The confirm callback sends mOrderId to the view model, while cancel only
                // dismisses the dialog.
                DialogHelper.showCommonDialog(
                    mActivity,
                    "确认收到货了吗？",
                    "为了保证您的权益请收到商品确认无误后再确认收货",
                    "取消",
                    "确认",
                    { dialog: Dialog? ->
                        dialog!!.dismiss()
                    },
                    { dialog: Dialog? ->
                        mViewModel.confirmReceive(mViewModel.mOrderId)
                        dialog!!.dismiss()
                    })
            }
        }
    }
}
