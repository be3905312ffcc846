/*
 * Hosts a product-detail web page in a WebView and relays the page's JavaScript messages to native
 * code. initView copies brand, product, restaurant and VIP values from the launching intent into
 * the view model. It then builds the page URL from them, shows a loading GIF until progress
 * reaches 100, and registers JsInterface as "jsObj". An add-to-cart message calls addShopCart on
 * the view model, and each later emission of mAddShopCart shows a toast and closes the screen.
 * onResume skips its first call through hasLoad; after that it rebuilds the URL with the login VIP
 * flag and reloads.
 */
package com.ixrovio.bottle.module.online.view

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.OwnPageClient
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityOnlineGoodsDetailBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.online.viewmodel.OnlineOrderGoodsViewModel
import com.ixrovio.bottle.module.vip.view.VipActivity

class OnlineGoodsDetailActivity : BaseLifeCycleActivity<OnlineOrderGoodsViewModel, ActivityOnlineGoodsDetailBinding>() {

    private var url = ""
    /**
     * Stays false until the first onResume ends, so only later resumes (for example, after
     * returning from VipActivity) reload the page.
     */
    private var hasLoad = false
    /**
     * The same instance is set as the WebView client, and its ownPage flag gates every postMessage
     * call in JsInterface.
     */
    private val pageClient = OwnPageClient()
    override fun onResume() {

        super.onResume()
        // Reload the page with the current VIP state on every resume after the first one
        if (hasLoad) {
            this.mViewModel.isVip = if (LoginManager.getIsVip()) "1" else "0"
            // The four %s slots take brandId, productId, restaurantId and isVip in that order, so
            // 3, 17, "r1", "1" gives brandId=3&productId=17&restaurantId=r1&isVip=1; debug builds
            // use a plain-http host and release builds an https host.
            url = String.format(if (AppInfo.isDebug) "http://203.0.113.10:8084/#/onlineOrder/goodsDetail?brandId=%s&productId=%s&restaurantId=%s&isVip=%s" else "https://h5.shop.example/#/onlineOrder/goodsDetail?brandId=%s&productId=%s&restaurantId=%s&isVip=%s", mViewModel.brandId, mViewModel.productId, mViewModel.restaurantId, mViewModel.isVip)
            mDataBinding.webview.loadUrl(url)
        }
        hasLoad = true
    }


    override fun initView() {
        super.initView()
        Glide.with(this).asGif().load(R.drawable.gif_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mDataBinding.ivLoading)
        mDataBinding.ivLoading.visibility = View.VISIBLE
        mDataBinding.titleBar.setTitle("商品详情")
        // A missing int extra becomes 0, and a missing string extra leaves the field null, which
        // String.format writes into the URL as "null".
        this.mViewModel.brandId = intent.getIntExtra("brandId", 0)
        this.mViewModel.productId = intent.getIntExtra("productId", 0)
        this.mViewModel.restaurantId = intent.getStringExtra("restaurantId")
        this.mViewModel.isVip = intent.getStringExtra("isVip")
        url = String.format(if (AppInfo.isDebug) "http://203.0.113.10:8084/#/onlineOrder/goodsDetail?brandId=%s&productId=%s&restaurantId=%s&isVip=%s" else "https://h5.shop.example/#/onlineOrder/goodsDetail?brandId=%s&productId=%s&restaurantId=%s&isVip=%s", mViewModel.brandId, mViewModel.productId, mViewModel.restaurantId, mViewModel.isVip)
        // JavaScript must be enabled for the page to run and for it to reach the jsObj bridge.
        mDataBinding.webview.settings.javaScriptEnabled = true
        mDataBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The loading GIF is hidden only when a load reaches 100; reloads started from
                // onResume do not show it again.
                if (newProgress == 100) {
                    mDataBinding.ivLoading.visibility = View.GONE
                }
            }
        }
        mDataBinding.webview.webViewClient = pageClient
        // The page reaches postMessage through the global jsObj object.
        mDataBinding.webview.addJavascriptInterface(JsInterface(mViewModel, this), "jsObj")
        mDataBinding.webview.loadUrl(url)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Every emission is treated as a successful add, so the toast shows and the activity
        // finishes.
        this.mViewModel.mAddShopCart.observe(this) {
            ToastUtil.showToast("添加购物车成功")
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_goods_detail
    }

    class JsInterface {

        var mViewModel: OnlineOrderGoodsViewModel
        var mActivity: OnlineGoodsDetailActivity

        constructor(viewModel: OnlineOrderGoodsViewModel, activity: OnlineGoodsDetailActivity) {
            this.mViewModel = viewModel
            this.mActivity = activity
        }

        /**
         * WebView calls bridge methods on its own background thread, not the main thread.
         */
        @JavascriptInterface()
        fun postMessage(msg: String) {
            // Messages are dropped unless pageClient currently reports ownPage.
            if (!mActivity.pageClient.ownPage) return
            val json = JSONObject.parseObject(msg)
            val eventName = json["eventName"]
            if (eventName == "addToCartEvent") {

                val params = json["params"] as JSONObject
                // The casts throw if total is not an integer or either list is not a JSON array;
                // each list is re-serialised so fastjson can parse it as List<String>.
                val total = params["total"] as Int
                val accessories = JSONArray.parseArray((params["accessoriesList"] as JSONArray).toJSONString(), String::class.java)
                val mandatory = JSONArray.parseArray((params["mandatoryList"] as JSONArray).toJSONString(), String::class.java)
                // The product id is sent as a string, and the third argument is always empty.
                mViewModel.addShopCart(mViewModel.brandId, mViewModel.productId.toString(), "", mViewModel.restaurantId, total, accessories, mandatory)
            } else if (eventName == "openVipEvent") {
                // After VipActivity closes, onResume reloads the page with the updated VIP flag.
                mActivity.openActivity(VipActivity::class.java)
            }
        }
    }

}
