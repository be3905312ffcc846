/*
 * Shows an order's detail web page in a WebView and routes the page's navigation events to native
 * screens. initView stores orderId, lastActivity and fromRoute from the intent, and the VIP flag
 * from LoginManager, in the view model. It then loads a URL built from those values, the login
 * token and the coordinates stored in Constant. The title-bar back click and the page's
 * openHomeEvent both pick a destination from mLastActivity, which names the screen that opened
 * this one. JsInterface acts only while pageClient reports ownPage.
 */
package com.ixrovio.bottle.module.online.view

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.Constant
import com.ixrovio.bottle.common.util.OwnPageClient
import com.ixrovio.bottle.databinding.ActivityOnlineOrderDetailBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.online.viewmodel.OnlineOrderDetailViewModel

class OnlineOrderDetailActivity : BaseLifeCycleActivity<OnlineOrderDetailViewModel, ActivityOnlineOrderDetailBinding>() {

    private var url = ""
    private val pageClient = OwnPageClient()

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("订单详情")
        this.mViewModel.mOrderId = intent.getStringExtra("orderId")
        this.mViewModel.mLastActivity = intent.getStringExtra("lastActivity")
        // The VIP flag comes from the current login state, not from an intent extra.
        this.mViewModel.isVip = if (LoginManager.getIsVip()) "1" else "0"
        this.mViewModel.fromRoute = intent.getStringExtra("fromRoute")
        // The six slots take token, orderId, isVip, longitude, latitude and fromRoute in order,
        // and a null value is written into the URL as "null".
        url = String.format(if (AppInfo.isDebug) "http://203.0.113.10:8084/#/onlineOrder/orderDetail?token=%s&orderId=%s&isVip=%s&longitude=%s&latitude=%s&fromRoute=%s" else "https://h5.shop.example/#/onlineOrder/orderDetail?token=%s&orderId=%s&isVip=%s&longitude=%s&latitude=%s&fromRoute=%s", LoginManager.token, this.mViewModel.mOrderId, mViewModel.isVip, Constant.longitude, Constant.latitude, mViewModel.fromRoute)
        mDataBinding.webview.settings.javaScriptEnabled = true
        mDataBinding.webview.webChromeClient = WebChromeClient()
        mDataBinding.webview.webViewClient = pageClient
        mDataBinding.webview.addJavascriptInterface(JsInterface(mViewModel, this), "jsObj")
        mDataBinding.webview.loadUrl(url)
    }

    override fun initListener() {
        // Coming from the order list, back just finishes; coming from the pay screen, it returns
        // to OnlineOrderActivity; for any other value, the click does nothing.
        mDataBinding.titleBar.setLeftClick {
            val lastActivity = mViewModel.mLastActivity
            if (lastActivity == "OnlineOrderListActivity") {
                finish()
            } else if (lastActivity == "OnlinePayOrderActivity") {
                val intent = Intent(this, OnlineOrderActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing OnlineOrderActivity in the task and
                // finishes every activity above it, this one included.
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_order_detail
    }

    class JsInterface {

        var mViewModel: OnlineOrderDetailViewModel
        var mActivity: OnlineOrderDetailActivity

        constructor(viewModel: OnlineOrderDetailViewModel, activity: OnlineOrderDetailActivity) {
            this.mViewModel = viewModel
            this.mActivity = activity
        }

        @JavascriptInterface()
        fun postMessage(msg: String) {
            // Messages are ignored unless pageClient reports ownPage.
            if (!mActivity.pageClient.ownPage) return
            val json = JSONObject.parseObject(msg)
            val eventName = json["eventName"]
            // The home event goes to MainActivity at index 0 when opened from the list, or back to
            // OnlineOrderActivity when opened from the pay screen; any other mLastActivity does
            // nothing.
            if (eventName == "openHomeEvent") {
                val lastActivity = mViewModel.mLastActivity
                if (lastActivity == "OnlineOrderListActivity") {
                    val intent = Intent(mActivity, MainActivity::class.java)
                    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("index", 0)
                    mActivity.startActivity(intent)
                } else if (lastActivity == "OnlinePayOrderActivity") {
                    val intent = Intent(mActivity, OnlineOrderActivity::class.java)
                    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    mActivity.startActivity(intent)
                }
            } else if (eventName == "openOrderListEvent") {
                // The order-list event opens the list whatever mLastActivity holds.
                val intent = Intent(mActivity, OnlineOrderListActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mActivity.startActivity(intent)
            }
        }
    }

}
