/*
 * Hosts a web page for buying skins and links its purchase flow to native payment. The page talks
 * back through JsInterface.postMessage, and an order submission goes to SkinViewModel. The pay
 * parameters it returns are observed here and routed by mPayChannel to WeChat, to Alipay or, for
 * in-app currency, straight to polling. After the payment SDK reports success through EventBus,
 * countDownTimer polls the order result each second, and a confirmed result calls paySkinSuccess
 * in the page. EventBus registration and the timer are tied to onCreate and onDestroy.
 */
package com.ixrovio.bottle.module.mine.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.OwnPageClient
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivitySkinBinding
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.mine.viewmodel.SkinViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 皮肤H5
 */
class SkinActivity : BaseLifeCycleActivity<SkinViewModel, ActivitySkinBinding>() {
    /**
     * Shared with JsInterface, which ignores page messages unless this client reports ownPage.
     */
    private val pageClient = OwnPageClient()
    override fun getLayoutId() = R.layout.activity_skin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册eventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册eventBus
        EventBus.getDefault().unregister(this)
        // Stops any pending polling, so no order query runs after the screen is gone.
        countDownTimer.cancel()
    }

    override fun initView() {
        super.initView()
        Glide.with(this).asGif().load(R.drawable.gif_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility =  View.VISIBLE
        mDataBinding.webview.settings.javaScriptEnabled = true
        // The page reaches JsInterface through the global name jsObj.
        mDataBinding.webview.addJavascriptInterface(JsInterface(this,mViewModel), "jsObj")
        //设置Web视图
        mDataBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Hides the loading animation once the page reports full progress.
                if (newProgress == 100) {
                    mDataBinding.ivLoading.visibility =  View.GONE
                }
            }
        }
        mDataBinding.webview.webViewClient = pageClient
        // The logged-in user's token replaces %s in the page address, and AppInfo.isDebug picks
        // the debug or the release host.
        mDataBinding.webview.loadUrl(String.format(
            if (AppInfo.isDebug) "http://203.0.113.10:8084/#/skin?token=%s" else
                "https://h5.app.example/#/skin?token=%s", LoginManager.token))
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mPayParamInfo.observe(this) {
            // JsInterface sets mPayChannel before calling submitSkinOrder, so it names the channel
            // of the order these parameters belong to. In-app currency needs no SDK and starts
            // polling at once.
            when (mViewModel.mPayChannel) {
                "WECHAT_APP" -> PayHelper.payWechat(
                    this,
                    it.nonceStr,
                    it.prePayId,
                    it.sign,
                    it.timeStamp
                )
                "ALIPAY_APP" -> PayHelper.payAli(this, it.prePayId)
                "NO_MONEY" -> countDownTimer.start()
            }
        }
        mViewModel.mOrderPayResult.observe(this) {
            if (it) {
                // A confirmed payment stops polling and tells the page through its JavaScript
                // function.
                countDownTimer.cancel()
                mDataBinding.webview.loadUrl("javascript:paySkinSuccess()")
            }
        }
    }

    /**
     * Polls for up to 15 seconds in 1-second steps, about 15 queries. It reads orderId from the
     * latest pay parameters, so it must only start after mPayParamInfo has a value.
     */
    private val countDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mViewModel.getOrderPayResult(mViewModel.mPayParamInfo.value!!.orderId)
        }

        override fun onFinish() {
        }
    }

    //接收支付成功失败事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResultEvent) {
        // errCode 1 is treated as success and starts polling the server for the final order state.
        // Any other code only shows a failure toast.
        if (event.errCode == 1) {
            countDownTimer.start()
        } else {
            ToastUtil.showToast("支付失败")
        }
    }

    class JsInterface(activity: SkinActivity, viewModel: SkinViewModel) {
        var mActivity: SkinActivity = activity
        var mViewModel = viewModel

        @JavascriptInterface
        fun postMessage(msg: String) {
            if (!mActivity.pageClient.ownPage) return
            val json = JSONObject.parseObject(msg)
            val eventName = json.get("eventName")
            if (eventName == "goBack") {
                mActivity.finish()
            } else if (eventName == "submitOrder") {
                // params must hold price, skinCode and skinPayMethod as strings for these casts to
                // pass.
                val params = json.get("params") as JSONObject
                val price = params.get("price") as String
                val skinCode = params.get("skinCode") as String
                val skinPayMethod = params.get("skinPayMethod") as String
                // Paying with BOTTLE skips the payment dialog and submits the order with channel
                // NO_MONEY.
                if (skinPayMethod == "BOTTLE") {
                    mViewModel.mPayChannel = "NO_MONEY"
                    mViewModel.submitSkinOrder(skinCode, mViewModel.mPayChannel, skinPayMethod)
                } else {
                    // postMessage runs on the WebView's JavaBridge thread; the dialog must be made
                    // on the main thread.
                    mActivity.runOnUiThread {
                        PayDialogHelper.showDialog(mActivity, price) { dialog, which ->
                            dialog.dismiss()
                            // Choice 2 picks WeChat and choice 3 picks Alipay. Any other choice
                            // leaves mPayChannel as it was before the order is submitted.
                            when (which) {
                                2 -> mViewModel.mPayChannel =
                                    "WECHAT_APP"
                                3 -> mViewModel.mPayChannel =
                                    "ALIPAY_APP"
                            }
                            mViewModel.submitSkinOrder(skinCode, mViewModel.mPayChannel, skinPayMethod)
                        }
                    }
                }
            }
        }
    }

}
