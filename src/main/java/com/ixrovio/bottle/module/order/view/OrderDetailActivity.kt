/*
 * Shows one order's details as a web page. It reads the id and type extras, plus optional
 * childIndex and state, and builds a page URL from the type and the debug flag. That URL carries
 * the login token and the encoded id. The page calls back through JsInterface, exposed as "jsObj".
 * Its postMessage runs only while the page client reports ownPage, then acts on the eventName. It
 * can open a mini program, post a ShareOrderEvent that GiftOrderListFragment handles, return to
 * the main screen or open the order list.
 */
package com.ixrovio.bottle.module.order.view

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.OwnPageClient
import com.ixrovio.bottle.databinding.ActivityOrderDetailBinding
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.ShareOrderEvent
import com.ixrovio.bottle.module.main.view.MainActivity
import org.greenrobot.eventbus.EventBus

class OrderDetailActivity : BaseLifeCycleActivity<BaseViewModel, ActivityOrderDetailBinding>() {
    private val pageClient = OwnPageClient()

    private lateinit var mId: String
    private var mType = -1
    // 所在父订单列表的索引
    private var mChildIndex = 0
    // 订单状态
    private var state = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarOrderDetail.setTitle("订单详情")
        mDataBinding.titlebarOrderDetail.setLeftClick { v: View? -> finish() }
        // The id extra is required; the !! throws if the caller left it out.
        mId = intent.getStringExtra("id")!!
        // Without a type, -1 falls to the else branch, which loads an empty URL.
        mType = intent.getIntExtra("type", -1)
        // The hasExtra checks keep the default of 0 when a caller omits these extras.
        if (intent.hasExtra("childIndex")) mChildIndex = intent.getIntExtra("childIndex", 0)
        if (intent.hasExtra("state")) state = intent.getIntExtra("state", 0)

        // JavaScript must be on for the page and for the jsObj bridge to work.
        mDataBinding.wbOrderDetail.settings.javaScriptEnabled = true
        mDataBinding.wbOrderDetail.webChromeClient = WebChromeClient()
        // The shared pageClient is the WebView's client, so its ownPage flag tracks the pages
        // loaded here.
        mDataBinding.wbOrderDetail.webViewClient = pageClient
        // Escapes the id so characters such as & or # cannot break the query. For example, "a b"
        // becomes "a%20b".
        val encodedId = Uri.encode(mId)
        // Type 0 is a normal order and also passes childIndex and state. Type 1 is the present
        // page and type 5 the recipient page.
        val url: String = when (mType) {
            0 -> {
                // 普通订单
                if (AppInfo.isDebug) {
                    String.format("http://203.0.113.10:8084/#/orderDetails/newnormal?token=%s&id=%s&childIndex=%s&state=%s", LoginManager.getToken(), encodedId, mChildIndex, state)
                } else {
                    String.format("https://h5.appsite.example/#/orderDetails/newnormal?token=%s&id=%s&childIndex=%s&state=%s", LoginManager.getToken(), encodedId, mChildIndex, state)
                }
            }
            1 -> {
                if (AppInfo.isDebug) {
                    String.format("http://203.0.113.10:8084/#/orderDetails/present?token=%s&id=%s", LoginManager.getToken(), encodedId)
                } else {
                    String.format("https://h5.appsite.example/#/orderDetails/present?token=%s&id=%s", LoginManager.getToken(), encodedId)
                }
            }
            5 -> {
                if (AppInfo.isDebug) {
                    String.format("http://203.0.113.10:8084/#/orderDetails/recipient?token=%s&id=%s", LoginManager.getToken(), encodedId)
                } else {
                    String.format("https://h5.appsite.example/#/orderDetails/recipient?token=%s&id=%s", LoginManager.getToken(), encodedId)
                }
            }
            else -> ""
        }
        // The interface is added before loadUrl because WebView exposes it only from the next page
        // load on.
        mDataBinding.wbOrderDetail.addJavascriptInterface(JsInterface(this), "jsObj")
        mDataBinding.wbOrderDetail.loadUrl(url)
        // 不记录带 token 的查询参数
        Log.d("订单详情页", url.substringBefore("token="))
    }

    class JsInterface(activity: OrderDetailActivity) {
        /**
         * Kept so the bridge can read the activity's page client and start activities from it.
         */
        var mActivity = activity

        /**
         * WebView calls bridge methods on a background thread, not the main thread. EventBus's
         * MAIN thread mode moves the share back onto the UI thread.
         */
        @JavascriptInterface
        fun postMessage(msg: String) {
            if (!mActivity.pageClient.ownPage) return
            // msg must be JSON object text with an eventName; unknown names do nothing.
            val jsonObject = JSONObject.parseObject(msg)
            val eventName = jsonObject["eventName"]
            when (eventName) {
                "skipOtherApp" -> {
                    // params must be a nested JSON object holding appId, or the cast fails.
                    PayHelper.launchMiniProgram(MyApplication.getInstance(), (jsonObject.get("params") as JSONObject)["appId"].toString(), null)
                }
                "shareBottle" -> {
                    // 分享
                    EventBus.getDefault().post(ShareOrderEvent())
                }
                "toIndexPage" -> {
                    val intent = Intent(mActivity, MainActivity::class.java)
                    // If MainActivity is already in the stack, these flags finish the screens
                    // above it and reuse that instance instead of creating one. Index 0 goes with
                    // the intent.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("index", 0)
                    mActivity.startActivity(intent)
                }
                "toOrderListPage" -> {
                    mActivity.openActivity(OrderListActivity::class.java)
                }
            }
        }
    }
}
