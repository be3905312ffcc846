/*
 * Shows one product's detail screen and lets the user add it to the cart, buy it now, or buy it as
 * a gift for someone else, each after a login check. The product id comes from the launching
 * intent, and the view model's LiveData fields feed the observers that fill the views, start
 * payment and navigate. Paying runs in a fixed order: a pay dialog sets `asGift` and `payChannel`
 * and submits an order; the order-result observer hands it to WeChat or Alipay; a main-thread
 * `PayResultEvent` then starts a timer that polls the order until its status changes or outbound
 * fails. The quantity and the total in `tvCost` live only in the views and are read back as text
 * wherever they are needed.
 */
package com.ixrovio.bottle.module.goods.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityGoodsDetailBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.goods.viewmodel.GoodsDetailViewModel
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.order.view.OrderDetailActivity
import com.ixrovio.bottle.module.order.view.OutboundFailureActivity
import com.ixrovio.bottle.module.vip.view.VipActivity
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsDetailActivity : BaseLifeCycleActivity<GoodsDetailViewModel, ActivityGoodsDetailBinding>() {

    /**
     * Polls the order status once a second for up to 15 seconds after a successful payment; the
     * `mOrderInfo` or `mOutboundFailure` observer cancels it early, and if neither does,
     * `onFinish` only shows a toast.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onFinish() {
            ToastUtil.showToast("请稍后前往订单页查看～")
        }

        override fun onTick(millisUntilFinished: Long) {
            // `asGift` picks which submitted order to poll; it was set by the button that opened
            // the pay dialog. The matching result must be non-null, which `onEventMainThread`
            // checks before it starts the timer.
            if (mViewModel.asGift){
                mViewModel.getOrderInfo(mViewModel.mRecipientOrderResult.value!!.id.toInt())
            }else{
                mViewModel.getOrderInfo(mViewModel.mOrderResult.value!!.id.toInt())
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_goods_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for `PayResultEvent`; `onDestroy` unregisters it.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResultEvent) {
        // A payment started from another screen (the cart's order) is not this screen's to poll.
        if ((if (mViewModel.asGift) mViewModel.mRecipientOrderResult else mViewModel.mOrderResult).value == null) return
        // An `errCode` of 1 counts as success; any other code shows a failure toast and starts no
        // polling.
        if (event.errCode == 1) {
            when (event.type) {
                2 -> {
                }
                else -> {
                }
            }
            // The bottle count is the total divided by 3, printed with no decimals; for example, a
            // total of "10" gives 3.33, shown as "3", and "5" gives 1.67, shown as "2". The text
            // must parse as a number.
            val randomNum = String.format("%.0f", (mDataBinding.tvCost.text.toString().toDouble() / 3))
            ToastUtil.showLongToast("获得" + randomNum + "个随机瓶")
            // Polling begins only after the payment reports success.
            countDownTimer.start()
        } else {
            ToastUtil.showToast("支付失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling stops ticks that would otherwise keep calling the view model after the screen
        // is gone.
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge every time the screen returns, for example after the cart or
        // the login screen, but only for a logged-in user.
        if(LoginManager.isLogin()){
            mViewModel.queryShopCartTotal()
        }
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarGoodsBuy.setTitle("商品购买")
        mDataBinding.titlebarGoodsBuy.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The id arrives as a string extra and is passed on unchanged.
        val id = intent.getStringExtra("id")
        mViewModel.getGoodsDetail(id)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mGoodsDetail.observe(this, { data ->
            if (data != null) {
                Glide.with(this)
                        .load(data.cover_image)
                        .into(mDataBinding.ivGoodsPicture)
                mDataBinding.tvGoodsDiscount.text = data.discount
                mDataBinding.tvGoodsName.text = data.name
                mDataBinding.tvOriginalPrize.text = data.goods_normal_price.currency_symbol + data.goods_normal_price.value
                // ORs in the strike-through flag so the paint's existing flags are kept.
                mDataBinding.tvOriginalPrize.paint.flags = mDataBinding.tvOriginalPrize.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                mDataBinding.tvBottlePriceSymbol.text = data.price_without_bottle.currency_symbol
                mDataBinding.tvBottlePrice.text = data.price_without_bottle.value
                mDataBinding.tvVipPriceSymbol.text = data.vip_price.currency_symbol
                mDataBinding.tvVipPrice.text = data.vip_price.value
                var consumptionNotice = ""
                // Each notice ends with a newline, including the last one; an empty list leaves
                // the text empty.
                for (notice in data.consumption_notice) {
                    consumptionNotice += notice + "\n"
                }
                mDataBinding.tvConsumptionNotice.text = consumptionNotice
                // VIP users get the VIP price checked and the bottle price greyed, and the
                // starting total is the VIP unit price; everyone else starts from the bottle
                // price. The quantity buttons read the same flag to choose the unit price.
                if (LoginManager.isVip) {
                    mDataBinding.ivBottlePriceCheck.setImageResource(R.drawable.icon_drink_unchecked)
                    mDataBinding.ivVipPrizeCheck.setImageResource(R.drawable.icon_drink_checked)
                    mDataBinding.ivBlackcard.setImageResource(R.drawable.icon_black_card_light)
                    mDataBinding.tvOpen.visibility = View.GONE
                    mDataBinding.viewLine.visibility = View.VISIBLE
                    mDataBinding.tvBottlePriceSymbol.setTextColor(MyColorUtil.getColor(R.color.ccccccc))
                    mDataBinding.tvBottlePrice.setTextColor(MyColorUtil.getColor(R.color.ccccccc))
                    mDataBinding.tvBottle.setBgColor(MyColorUtil.getColor(R.color.ccccccc))
                    mDataBinding.tvCost.text = data.vip_price.value
                } else {
                    mDataBinding.tvCost.text = data.price_without_bottle.value
                }
                // Only a null stock switches the screen to its out-of-stock look. A stock of 0
                // leaves the buttons active, but the add-to-cart and buy-now handlers refuse it.
                if(data.stock==null){
                    mDataBinding.ivInviteHimToDrink.visibility = View.GONE
                    mDataBinding.ivBuyForMe.visibility = View.GONE
                    mDataBinding.layoutNumberChange.visibility = View.GONE
                    mDataBinding.tvNoStock.visibility = View.VISIBLE
                    mDataBinding.tvAddToCart.setTextColor(MyColorUtil.getColor(R.color.c999999))
                    mDataBinding.tvAddToCart.setBorderColor(MyColorUtil.getColor(R.color.c999999))
                    mDataBinding.tvBuyNow.setTextColor(MyColorUtil.getColor(R.color.c999999))
                    mDataBinding.tvBuyNow.setBgColor(MyColorUtil.getColor(R.color.cD5D5D5))
                }

            }

        })

        //加入购物车成功
        mViewModel.mAddCart.observe(this, Observer { data ->
            ToastUtil.showToast("加入购物车成功")
            // Re-queries the cart count so the badge includes the items just added, then shakes
            // the cart icon.
            mViewModel.queryShopCartTotal()
            shake(mDataBinding.ivShoppingCart)
        })
        //创建商品订单成功 调起支付
        mViewModel.mOrderResult.observe(this, Observer { data ->
            if (data == null) {
                return@Observer
            }

            // Channel 2 goes to WeChat with the prepay fields, and channel 3 goes to Alipay with
            // only `sign`. Any other channel starts no payment, so no `PayResultEvent` and no
            // polling follow.
            if (mViewModel.payChannel == 2) {//微信支付
                PayHelper.payWechat(this, data.nonceStr, data.prePayId, data.sign, data.timeStamp.toString())
            } else if (mViewModel.payChannel == 3) {
                PayHelper.payAli(this, data.sign)
            }

        })
        //创建赠送订单成功 调起支付
        mViewModel.mRecipientOrderResult.observe(this, Observer { data ->
            if (data == null) {
                return@Observer
            }
            // Same channel dispatch as for a normal order, applied to the gift (recipient) order.
            if (mViewModel.payChannel == 2) {//微信支付
                PayHelper.payWechat(this, data.nonceStr, data.prePayId, data.sign, data.timeStamp.toString())
            } else if (mViewModel.payChannel == 3) {
                PayHelper.payAli(this, data.sign)
            }
        })

        // An empty string is ignored and "0" hides the badge; any other value must be numeric and
        // is shown as the count.
        mViewModel.mCartTotal.observe(this, Observer { data ->
            if (data.length > 0) {
                if (data.toInt() == 0) {
                    mDataBinding.tvCartNumber.visibility = View.GONE
                } else {
                    mDataBinding.tvCartNumber.visibility = View.VISIBLE
                    mDataBinding.tvCartNumber.setNum(data.toInt())
                }
            }
        })

        mViewModel.mOrderInfo.observe(this, { data ->
            if (data.buyStatus != 0){
                countDownTimer.cancel()
                // Gift orders open the gift screen with the id asserted non-null. Normal orders
                // open the order detail screen with fixed `childIndex` 0, `type` 0 and `state` 1,
                // and the id as a string.
                if (mViewModel.asGift){//跳转赠送结果页
                    val intent =  Intent(this, GiftActivity::class.java)
                    intent.putExtra("id", data.id!!)
                    startActivity(intent)
                }else{//跳转订单详情
                    val intent: Intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("childIndex", 0)
                    intent.putExtra("type", 0)
                    intent.putExtra("id", data.id.toString())
                    intent.putExtra("state",1)
                    startActivity(intent)
                }
            }
        })

        mViewModel.mOutboundFailure.observe(this, { data ->
            countDownTimer.cancel()
            openActivity(OutboundFailureActivity::class.java)
        })


    }

    override fun initListener() {
        super.initListener()

        //分享goods
        mDataBinding.ivShare.setOnClickListener { view ->
            val data = mViewModel.mGoodsDetail.value
            // Sharing needs the loaded detail; before it arrives the tap does nothing.
            if (data != null) {
                PayHelper.shareGoodsCommon(this, data.id, data.name, data.cover_image)
            }
        }

        mDataBinding.tvOpen.setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                openActivity(VipActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        //请ta喝
        mDataBinding.ivInviteHimToDrink.setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                // `trimIndent` strips the common indentation, so the `indexOf` lookups below
                // search the same text that is displayed. Each highlighted phrase occurs in it
                // exactly once.
                val string = """
                1、购买后可在本产品有效期内赠送给任意好友过期后商品将无法被领取请注意产品有效期限
                2、本产品一经出售概不退换，请确认并谨慎购买
                3、本产品有效期内如未被他人领取，可自行进入分享链接领取
                """.trimIndent()
                val msp = SpannableStringBuilder(string)
                // 设置文字颜色
                msp.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E50606")),
                        string.indexOf("过期后商品将无法被领取"),
                        string.indexOf("过期后商品将无法被领取") + "过期后商品将无法被领取".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置文字颜色
                msp.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E50606")),
                        string.indexOf("本产品一经出售概不退换"),
                        string.indexOf("本产品一经出售概不退换") + "本产品一经出售概不退换".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                DialogHelper.showCommonDialog(this, "请Ta喝须知", msp, "取消", "请Ta喝",
                        { view ->
                            view.dismiss()

                        },
                        { view ->
                            view.dismiss()
                            // Set before the order is submitted, so that the pay-result handler
                            // and the timer look at `mRecipientOrderResult` instead of
                            // `mOrderResult`.
                            mViewModel.asGift = true
                            // The pay dialog shows the current `tvCost` text as the amount; the
                            // chosen pay type is stored in `payChannel` for the order-result
                            // observer.
                            PayDialogHelper.showDialog(this, mDataBinding.tvCost.text.toString()) { view, payType ->
                                view.dismiss()
                                mViewModel.payChannel = payType
                                // Sends goods id, quantity read from `tv_number`, VIP flag (1 or
                                // 0), pay type, and a trailing 0. The goods detail must already be
                                // loaded because of the `!!`.
                                mViewModel.submitRecipientOrder(mViewModel.mGoodsDetail.value!!.id.toInt(), mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text.toString().toInt(), if (LoginManager.isVip) 1 else 0, payType, 0)

                            }
                        }
                )
            } else {
                openActivity(LoginActivity::class.java)
            }


        }


        //分享购买链接
        mDataBinding.ivBuyForMe.setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                val data = mViewModel.mGoodsDetail.value
                if (data != null) {
                    // Shares a purchase link that carries the current user's `uid`.
                    PayHelper.shareGoodsBuy(this, data.id, LoginManager.uid, data.cover_image)

                }
            } else {
                openActivity(LoginActivity::class.java)
            }

        }
        //添加数量
        mDataBinding.layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_add).setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                var number = mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text.toString().toInt()
                // The unit price is read back from the displayed VIP or bottle price. `BigDecimal`
                // keeps the scale, so a unit of "12.50" times 3 gives "37.50".
                val cost = if (LoginManager.isVip) BigDecimal(mDataBinding.tvVipPrice.text.toString()) else BigDecimal(mDataBinding.tvBottlePrice.text.toString())
                // The quantity is capped at 10. At 10 the add icon turns grey, and a further tap
                // only shows the limit toast.
                if (number < 10) {
                    number++
                    mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text = number.toString()
                    mDataBinding.tvCost.text = cost.multiply(BigDecimal(number)).toString()
                    mDataBinding.layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_reduce).setImageResource(R.drawable.icon_goods_reduce)
                    if (number == 10) {
                        mDataBinding.layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_add).setImageResource(R.drawable.icon_goods_add_gray)
                    }
                } else {
                    ToastUtil.showToast(MyStringUtil.getString(R.string.number_limit))
                }
                // The gift and share-to-buy buttons are hidden after any tap on add, even one
                // refused at the cap; only reducing back to 1 shows them again.
                mDataBinding.ivBuyForMe.visibility = View.GONE
                mDataBinding.ivInviteHimToDrink.visibility = View.GONE


            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        //减少数量
        mDataBinding.layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_reduce).setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                var number = mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text.toString().toInt()
                val cost = if (LoginManager.isVip) BigDecimal(mDataBinding.tvVipPrice.text.toString()) else BigDecimal(mDataBinding.tvBottlePrice.text.toString())
                // The quantity never drops below 1. At 1 the reduce icon turns grey and the gift
                // and share-to-buy buttons return.
                if (number > 1) {
                    number--
                    mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text = number.toString()
                    // Recomputes the total as unit price times the new quantity. For example, with
                    // a unit of 8 the total goes from 24 to 16 when 3 becomes 2.
                    mDataBinding.tvCost.text = cost.multiply(BigDecimal(number)).toString()
                    mDataBinding.layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_add).setImageResource(R.drawable.icon_goods_add)
                    if (number == 1) {
                        mDataBinding.layoutNumberChange.findViewById<AppCompatImageView>(R.id.iv_reduce).setImageResource(R.drawable.icon_goods_reduce_gray)
                        mDataBinding.ivBuyForMe.visibility = View.VISIBLE
                        mDataBinding.ivInviteHimToDrink.visibility = View.VISIBLE
                    }

                } else {
                    ToastUtil.showToast( "数量不能小于1哦")
                }
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
        //去购物车
        mDataBinding.ivShoppingCart.setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                openActivity(ShoppingCartActivity::class.java)
            } else {
                openActivity(LoginActivity::class.java)
            }
        }

        //加入购物车
        mDataBinding.tvAddToCart.setOnClickListener { view ->
            if (LoginManager.isLogin()) {

                // A null stock counts as 0, so a product not yet loaded or with unknown stock
                // cannot be added.
                if ((mViewModel.mGoodsDetail.value?.stock ?: 0) > 0) {

                    // Adds the quantity currently shown, not a single item.
                    mViewModel.addShopCart(mViewModel.mGoodsDetail.value!!.id.toInt(), mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text.toString().toInt())
                } else {
                    ToastUtil.showToast("库存不足")
                }

            } else {
                openActivity(LoginActivity::class.java)
            }
        }

        //立即购买
        mDataBinding.tvBuyNow.setOnClickListener { view ->
            if (LoginManager.isLogin()) {
                // Same stock rule as add-to-cart; the handler returns before the pay dialog opens.
                if ((mViewModel.mGoodsDetail.value?.stock ?: 0) <= 0) {
                    ToastUtil.showToast( "商品库存不足，等等再来吧")
                    return@setOnClickListener
                }
                // Clears a gift flag left over from an earlier gift attempt, so payment and
                // polling follow `mOrderResult`.
                mViewModel.asGift = false
                PayDialogHelper.showDialog(this, mDataBinding.tvCost.text.toString()) { view, payType ->
                    view.dismiss()
                    mViewModel.payChannel = payType
                    // Same arguments as the gift order except for the trailing one, which the
                    // normal order does not take.
                    mViewModel.submitOrder(mViewModel.mGoodsDetail.value!!.id.toInt(), mDataBinding.layoutNumberChange.findViewById<AppCompatTextView>(R.id.tv_number).text.toString().toInt(), if (LoginManager.isVip) 1 else 0, payType)

                }
            } else {
                openActivity(LoginActivity::class.java)

            }
        }
    }

    private fun shake(iv: ImageView) {
        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        // `reset` restarts the animation from the beginning on each call.
        shake.reset()
        // Keeps the icon in the animation's final state once it ends.
        shake.fillAfter = true
        iv.startAnimation(shake)
    }

}
