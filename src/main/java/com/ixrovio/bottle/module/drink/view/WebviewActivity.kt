/*
 * Shows a web page in a WebView, taking the URL, the title and an optional login flag from the
 * launching intent, with a loading GIF shown until the page is fully loaded. onCreate reads the
 * extras, turns on JavaScript, installs the JsInterface bridge, a WebChromeClient and pageClient,
 * and only then loads the URL. pageClient is both the WebView's client and the gate the bridge
 * checks, so page messages act only while its ownPage flag is true. A page's "activeEvent" message
 * opens StoreGoodsDetailActivity for a goods code.
 */
package com.ixrovio.bottle.module.drink.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.OwnPageClient
import com.ixrovio.bottle.databinding.ActivityWebviewBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.store.view.StoreGoodsDetailActivity

class WebviewActivity : BaseLifeCycleActivity<BaseViewModel, ActivityWebviewBinding>() {
    var isLogin = false
    private val pageClient = OwnPageClient()
    override fun initListener() {
        super.initListener()
        val activity = this
        // The title bar's left button closes this screen.
        mDataBinding.titlebarWebview.setLeftClick { activity.finish() }
    }

    override fun getLayoutId(): Int = R.layout.activity_webview

    // Bridge exposed to page scripts as "jsObj"
    class JsInterface(activity: WebviewActivity) {
        var mActivity: WebviewActivity
        @JavascriptInterface
        fun postMessage(msg: String) {
            // Messages are dropped while pageClient does not report an own page.
            if (!mActivity.pageClient.ownPage) return
            val json = JSONObject.parseObject(msg)
            val event = json["eventName"]
            // Only "activeEvent" is handled; any other event name is ignored.
            if (event == "activeEvent") {
                val params = json["params"] as JSONObject
                val jump2newAct = Intent(mActivity, StoreGoodsDetailActivity::class.java)
                // The page sends the key "goodscode", but it is passed on under "goodsCode"; a
                // missing or non-string value makes the cast throw.
                val code: String = params.get("goodscode") as String
                jump2newAct.putExtra("goodsCode", code)
                mActivity.startActivity(jump2newAct)
            }
        }

        init {
            mActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Glide.with(this).asGif().load(R.drawable.gif_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility = View.VISIBLE
        val stringExtra = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        // isLogin stays false unless the caller supplied the extra.
        if (intent.hasExtra("isLogin")){
           isLogin = intent.getBooleanExtra("isLogin", false)
        }
        mDataBinding.titlebarWebview.setTitle(title)
        mDataBinding.webview.settings.javaScriptEnabled = true
        mDataBinding.webview.addJavascriptInterface(JsInterface(this), "jsObj")
        mDataBinding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mDataBinding.ivLoading.visibility = View.GONE
                }
            }
        })
        // This must be the same pageClient instance that postMessage reads ownPage from.
        mDataBinding.webview.setWebViewClient(pageClient)
        val newUrl = if (isLogin) "$stringExtra?token=${LoginManager.getToken()}" else stringExtra
        mDataBinding.webview.loadUrl(newUrl)

    }
}
