/*
 * Shows one store item's detail page. It reads a goods code from the launching intent, has the
 * view model fetch that item, and fills the banner, prices, sales count, HTML description and buy
 * button each time mStoreGoodsInfo emits. The view model also holds the banner index shown in the
 * page counter. Tapping buy opens the login screen for users who are not logged in. Logged-in
 * users get a payment dialog, and the total they choose is passed with the serialized item to the
 * order confirmation screen.
 */
package com.ixrovio.bottle.module.drink.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityBottleDrinkDetailBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.drink.dialog.BottleDrinkPayDialogHelper
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkDetailViewModel
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import java.math.BigDecimal

class BottleDrinkDetailActivity :
    BaseLifeCycleActivity<BottleDrinkDetailViewModel, ActivityBottleDrinkDetailBinding>() {

    override fun initView() {
        super.initView()

        mDataBinding.titleBar.setTitle("商品详情")
    }

    override fun initData() {
        super.initData()

        mViewModel.apply {
            // The goods code is stored on the view model before the fetch. It is null when the
            // launcher supplied no such extra.
            mGoodsCode = intent.getStringExtra("goodsCode")

            getGoodsDetail(mGoodsCode)
        }

    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mStoreGoodsInfo.observe(this) {
            // Each image entry is cast to StoreGoodsBean.BottleDrinkImage in onBindView and its
            // imageUrl is loaded with Glide, so an element of any other type would throw a
            // ClassCastException.
            mDataBinding.banner.setAdapter(object : BannerImageAdapter<Any>(it.goodsShowImages){
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Any?,
                    position: Int,
                    size: Int
                ) {
                    Glide
                        .with(this@BottleDrinkDetailActivity)
                        .load((data as StoreGoodsBean.BottleDrinkImage).imageUrl)
                        .into(holder!!.imageView)
                }

            })
                .setBannerRound(BannerUtils.dp2px(15f).toFloat())
                .isAutoLoop(false)

            // The counter is 1-based: with mIndex 0 and three images it reads 1/3.
            mDataBinding.tvIndex.text = "${mViewModel.mIndex + 1}/${it.goodsShowImages.size}"

            mDataBinding.banner.addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The text is rewritten only when the scrolled page differs from the stored
                    // index, so repeated callbacks for the same page leave it alone.
                    if (position != mViewModel.mIndex) {
                        mViewModel.mIndex = position
                        mDataBinding.tvIndex.text = "${mViewModel.mIndex + 1}/${it.goodsShowImages.size}"
                    }
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Postage and prices arrive in hundredths. A postage of 1250 shows as 12.5 and 1200
            // shows as 12, because stripTrailingZeros drops the zero fraction before
            // toPlainString.
            if (it.goodsPostage.toInt() == 0) {
                mDataBinding.tvDeliverType.text = "包邮"
            }
            else {
                mDataBinding.tvDeliverType.text = "快递：¥${BigDecimal(it.goodsPostage).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()}"
            }

            mDataBinding.tvGoodsName.text = it.goodsName
            // This is cleared first so that an item with no MONEY payment method does not keep the
            // previous item's price.
            mDataBinding.tvBottlePrice.text = ""
            mDataBinding.tvGeneralPrice.text = "¥${BigDecimal(it.goodsGeneralPrice).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()}"
            mDataBinding.tvGeneralPrice.paintFlags = mDataBinding.tvGeneralPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            var moneyPrice = ""
            // Only the first MONEY method's price is used, and any later ones are ignored.
            for (method in it.goodsPayMethods) {
                if (method.goodsPayMethodType == "MONEY") {
                    moneyPrice = method.moneyPrice
                    break
                }
            }
            // Goods without a money payment method keep an empty price
            if (moneyPrice.isNotEmpty()) {
                mDataBinding.tvBottlePrice.text = "¥${BigDecimal(moneyPrice).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()}"
            }

            mDataBinding.tvSaleNumber.text = "已售 ${it.goodsSaleVolume}"

            mDataBinding.webViewGoodsDesc.settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
            }
            // The description is HTML text loaded with a null base URL, with JavaScript enabled by
            // the settings above.
            mDataBinding.webViewGoodsDesc.loadDataWithBaseURL(null, it.goodsDescText, "text/html", "utf-8", null)

            // When the item is out of stock, the buy button turns grey and is disabled, so its
            // click listener no longer starts the payment flow.
            if (!it.hasStock) {
                mDataBinding.tvBuy.text = "暂无库存"
                mDataBinding.tvBuy.setTextColor(Color.parseColor("#999999"))
                mDataBinding.tvBuy.setBgColor(Color.parseColor("#ECECEC"))
                mDataBinding.tvBuy.isEnabled = false
            }
        }

    }

    override fun initListener() {
        super.initListener()

        mDataBinding.titleBar.setLeftClick {
            finish()
        }

        mDataBinding.tvBuy.setOnClickListener {
            // Logged-in users get the payment dialog for the current item, and everyone else is
            // sent to the login screen.
            if (LoginManager.isLogin()) {
                BottleDrinkPayDialogHelper.showDialog(this, mViewModel.mStoreGoodsInfo.value) { goodsTotal ->
                    val intent = Intent(this, BottleDrinkConfirmOrderActivity::class.java)
                    // The item is passed as a fastjson string together with the total chosen in
                    // the dialog.
                    intent.putExtra("goodsInfo", JSONObject.toJSONString(mViewModel.mStoreGoodsInfo.value))
                    intent.putExtra("goodsTotal", goodsTotal)
                    startActivity(intent)
                }
            }
            else {
                openActivity(LoginActivity::class.java)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bottle_drink_detail

}
