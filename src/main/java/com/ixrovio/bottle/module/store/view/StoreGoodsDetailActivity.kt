/*
 * Shows one store item and lets the user start an exchange for it. The item code from the
 * launching intent goes to the view model, and its item LiveData fills in the prices, the delivery
 * line, the type-specific sections, the HTML description and the stock state. Tapping the exchange
 * button checks login, checks any recharge input fields against their rules, and asks the view
 * model for the user's bottle balance. Each balance value opens the payment dialog, whose callback
 * collects the recharge inputs as JSON and opens the order confirmation screen. Recharge fields
 * are found again by their config-code tags, so building and reading them must use the same codes.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityStoreGoodsDetailBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.store.dialog.ConfirmAccountDialog
import com.ixrovio.bottle.module.store.dialog.PaymentModeDialog
import com.ixrovio.bottle.module.store.viewmodel.StoreGoodsDetailViewModel
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import java.math.BigDecimal
import java.util.regex.Pattern

class StoreGoodsDetailActivity: BaseLifeCycleActivity<StoreGoodsDetailViewModel,ActivityStoreGoodsDetailBinding>() {

    override fun initView() {
        super.initView()
        mDataBinding.titlebarStoreGoodsDetail.setTitle("商品详情")
        mDataBinding.titlebarStoreGoodsDetail.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The intent must carry a goodsCode extra; the !! below throws on a missing one before any
        // request is made.
        val goodsCode=intent.getStringExtra("goodsCode")
        mViewModel.getGoodsDetail(goodsCode!!)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mStoreGoodsInfo.observe(this,{
            //商品图片，名称，兑换价格，运费
            Glide.with(this).load(it.goodsMasterImage).transform(GlideRoundTransform(this,8)).into(mDataBinding.ivStoreGoodsPic)
            mDataBinding.tvStoreGoodsName.text=it.goodsName
            var bottleCount=""
            var moneyCount=""
            var postageMoney=""
            // Only BOTTLE and MONEY entries are read, and a repeated type overwrites the earlier
            // one. A type that is absent leaves its string empty, so its price view stays hidden
            // below. For example, bottleCount 50 gives "50瓶瓶".
            it.goodsPayMethods.forEach { payMethod->
                if (payMethod.goodsPayMethodType.equals("BOTTLE")){//兑换支付包含瓶瓶支付
                    bottleCount=payMethod.bottleCount.toString() + "瓶瓶"
                }else if (payMethod.goodsPayMethodType.equals("MONEY")){//兑换支付包含真钱支付
                    // moneyPrice is in cents. Dividing by 100 always terminates, so the divide
                    // without a scale cannot fail. 1990 gives "¥19.9", and 2000 strips to 2E+1,
                    // which toPlainString prints as "20".
                    moneyCount="¥"+BigDecimal(payMethod.moneyPrice).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
                }
            }
            if (bottleCount.isNotEmpty()){
                mDataBinding.tvBottlePrice.text=bottleCount
                mDataBinding.tvBottlePrice.visibility=View.VISIBLE
            }
            if (moneyCount.isNotEmpty()){
                mDataBinding.tvRmbPrice.text=MyStringUtil.getStringWithCurrencySign(moneyCount,10F)
                mDataBinding.tvRmbPrice.visibility=View.VISIBLE
            }
            // The "or" label appears only when both a bottle price and a money price exist.
            if (bottleCount.isNotEmpty()&&moneyCount.isNotEmpty()){
                mDataBinding.tvOr.visibility=View.VISIBLE
            }
            // Postage is also in cents and is formatted like the money price, so 800 shows as
            // "¥8". A delivery method other than EXPRESS or ONLINE leaves the delivery line empty.
            if (it.goodsDeliveryMethod.equals("EXPRESS")){
                postageMoney="快递："+MyStringUtil.getStringWithCurrencySign("¥"+BigDecimal(it.goodsPostage).divide(BigDecimal(100)).stripTrailingZeros().toPlainString(),10F)
            }else if (it.goodsDeliveryMethod.equals("ONLINE")){
                postageMoney="直接发放"
            }
            mDataBinding.tvExchangedNumber.text="已兑换"+it.goodsSaleVolume
            mDataBinding.tvDeliverType.text=postageMoney
            // COUPON items show a validity period in days. RECHARGE items instead get one input
            // row per form config, added to clInput.
            if (it.goodsType.equals("COUPON")){
                mDataBinding.tvValidity.text="兑换到账户内有效期"+it.productValidity+"天"
                mDataBinding.clIndeterminacy.visibility=View.VISIBLE
                mDataBinding.clValidity.visibility=View.VISIBLE

            }else if (it.goodsType.equals("RECHARGE")){
                // Each row is a 30dp icon and a 280dp phone-type EditText inside a 320x42dp
                // horizontal LinearLayout. The EditText is tagged with its configCode, which is
                // how the click listener and the payment callback find it later.
                it.goodsRechargeFormConfigs.forEach { goodsForm->
                    val param2 = ViewGroup.LayoutParams(CommonUtil.dp2px(280F,this), CommonUtil.dp2px(40F,this))
                    val inputEdit=EditText(this)
                    inputEdit.layoutParams=param2
                    inputEdit.background=null
                    inputEdit.gravity=Gravity.CENTER_VERTICAL
                    inputEdit.hint=goodsForm.formPlaceholder
                    inputEdit.tag=goodsForm.configCode
                    inputEdit.inputType=InputType.TYPE_CLASS_PHONE
                    inputEdit.textSize=15F
                    val param1 = ViewGroup.LayoutParams(CommonUtil.dp2px(30F,this), CommonUtil.dp2px(30F,this))
                    val iconImage=ImageView(this)
                    iconImage.layoutParams=param1
                    Glide.with(this).load(goodsForm.formIcon).into(iconImage)
                    val param=LinearLayout.LayoutParams(CommonUtil.dp2px(320F,this), CommonUtil.dp2px(42F,this))
                    val layout=LinearLayout(this)
                    layout.setBackgroundResource(R.drawable.bg_edittext_black_border)
                    layout.layoutParams=param
                    layout.orientation=LinearLayout.HORIZONTAL
                    layout.gravity= Gravity.CENTER_VERTICAL
                    // setPadding takes raw pixels, so this 20 is not converted from dp like the
                    // sizes above.
                    layout.setPadding(20,0,0,0)
                    layout.addView(iconImage)
                    layout.addView(inputEdit)
                    mDataBinding.clInput.addView(layout)
                }
                mDataBinding.clIndeterminacy.visibility=View.VISIBLE
                mDataBinding.clInput.visibility=View.VISIBLE
            }
            val mySettings=mDataBinding.webViewGoodsDesc.settings
            mySettings.javaScriptEnabled=true
            mySettings.setSupportZoom(false)
            mySettings.builtInZoomControls = false
            mySettings.displayZoomControls = false
            // The description is an HTML string loaded with no base URL.
            mDataBinding.webViewGoodsDesc.loadDataWithBaseURL(null, it.goodsDescText, "text/html", "utf-8", null)
            // When the item is out of stock, the button is greyed out and disabled, so the
            // exchange flow cannot start from it.
            if (!it.hasStock){
                mDataBinding.tvExchange.text="已抢光"
                mDataBinding.tvExchange.setTextColor(Color.parseColor("#999999"))
                mDataBinding.tvExchange.setBgColor(Color.parseColor("#ECECEC"))
                mDataBinding.tvExchange.isEnabled=false
            }
        })

        // Every emitted balance opens the payment dialog with the current item and that balance.
        // The callback receives the dialog, the chosen quantity and the payment channel.
        mViewModel.mBottleNumber.observe(this,{
            PaymentModeDialog.showDialog(this,mViewModel.mStoreGoodsInfo.value, it){ dialog, buyNumber, payChannel ->
                var rechargeInput=JSONObject()
                if (mViewModel.mStoreGoodsInfo.value!!.goodsType.equals("RECHARGE")){
                    mViewModel.mStoreGoodsInfo.value!!.goodsRechargeFormConfigs.forEach { goodsForm->
                        val inputEditView=mDataBinding.clInput.findViewWithTag<View>(goodsForm.configCode)
                        val inputEdit=inputEditView as EditText
                        rechargeInput.put(goodsForm.configCode,inputEdit.text.toString())
                    }

                }
                val rechargeIntent = Intent(this, StoreConfirmOrderActivity::class.java)
                // The whole item is passed as a fastjson string rather than as a parcel.
                rechargeIntent.putExtra("goodsInfo", JSONObject.toJSONString(mViewModel.mStoreGoodsInfo.value))
                rechargeIntent.putExtra("goodsTotal",buyNumber)
                rechargeIntent.putExtra("payChannel",payChannel)
                rechargeIntent.putExtra("rechargeUserInput",rechargeInput.toJSONString())
                startActivity(rechargeIntent)
                dialog.dismiss()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvExchange.setOnClickListener {
            if (LoginManager.isLogin()){
                // Taps are ignored until the item detail has loaded.
                if (mViewModel.mStoreGoodsInfo.value==null) return@setOnClickListener
                if (mViewModel.mStoreGoodsInfo.value!!.goodsType.equals("RECHARGE")){
                    mViewModel.mStoreGoodsInfo.value!!.goodsRechargeFormConfigs.forEach { goodsForm->
                        val inputEditView=mDataBinding.clInput.findViewWithTag<View>(goodsForm.configCode)
                        val inputEdit=inputEditView as EditText
                        // Pattern.matches requires the rule to match the entire input. The first
                        // field that fails shows a toast with its title and ends the tap without
                        // any request.
                        if (!Pattern.matches(goodsForm.formValidRule,inputEdit.text.toString())){
                            ToastUtil.showToast(goodsForm.formTitle+"填写错误")
                            return@setOnClickListener
                        }
                    }
                    // One ConfirmAccountDialog shows every form field's value, one a line. Its
                    // confirmation asks for the bottle balance, and the answer opens the payment dialog.
                    val account = mViewModel.mStoreGoodsInfo.value!!.goodsRechargeFormConfigs.joinToString("\n") { goodsForm->
                        val inputEditView=mDataBinding.clInput.findViewWithTag<View>(goodsForm.configCode)
                        val inputEdit=inputEditView as EditText
                        inputEdit.text.toString()
                    }
                    ConfirmAccountDialog.showDialog(this, account) {
                        mViewModel.getUserBottleNumber()
                        it.dismiss()
                    }

                }else{
                    // Non-recharge items skip the account confirmation and ask for the balance at
                    // once.
                    mViewModel.getUserBottleNumber()
                }
            }else{
                // A user who is not logged in is sent to the login screen instead of the exchange
                // flow.
                openActivity(LoginActivity::class.java)
            }

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_store_goods_detail
    }
}
