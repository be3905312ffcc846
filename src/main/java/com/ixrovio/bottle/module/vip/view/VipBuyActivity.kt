/*
 * Lets the user buy a VIP card, for themselves or as a gift, paying either with money through a
 * payment channel or with bottles. The three card types come from the view model's mVipTypeList,
 * and the selected one is copied into vipType, bottleRequired and moneyRequired, which the
 * purchase paths then read. Money payment runs buyVip, then mOrderResult, then PayHelper, and the
 * outcome returns as a PayResultEvent on the EventBus. Bottle payment runs pickBottle, then
 * mBottlePayList, then a confirm dialog, then bottlePay, then mVipOrderBean. A successful purchase
 * opens VipGiftActivity when asGift is set and VipOpenSuccessActivity otherwise.
 */
package com.ixrovio.bottle.module.vip.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityVipBuyBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.drink.view.WebviewActivity
import com.ixrovio.bottle.module.vip.viewmodel.VipBuyViewModel
import com.ixrovio.bottle.network.bean.BottleItemBean
import com.ixrovio.bottle.network.bean.PaymentAmountBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in the three selection fields and the gift flag below, while the view model
 * holds the fetched lists and the chosen pay channel.
 */
class VipBuyActivity : BaseLifeCycleActivity<VipBuyViewModel, ActivityVipBuyBinding>() {

    /**
     * Read from the "asGift" intent extra in initView. It switches the screen to gift mode, skips
     * the agreement check and routes successful purchases to VipGiftActivity.
     */
    var asGift = false

    /**
     * Id of the selected card type, sent with buyVip and bottlePay and passed to the next screens.
     * It stays 0 until the type list arrives.
     */
    var vipType: Int = 0
    /**
     * Bottle price of the selected card. It is what pickBottle requests and what the bottle dialog
     * shows as the total.
     */
    var bottleRequired: Int = 0
    /**
     * Money price of the selected card as the server's text value, handed to the pay dialog. It is
     * empty until the list loads.
     */
    private var moneyRequired = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onEventMainThread receive pay results. It is paired with the
        // unregister in onDestroy so the bus drops its reference to a finished activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_buy
    }

    override fun initView() {
        super.initView();
        mDataBinding.titlebarVip.setLeftClick {
            finish()
        }
        asGift = intent.getBooleanExtra("asGift", false)
        Glide.with(this)
            .load(LoginManager.avatar)
            .into(mDataBinding.ivUserAvatar)
        mDataBinding.tvNickname.text = LoginManager.nickname

    }

    override fun initData() {
        super.initData()
        // Starts the fetch whose result fills mVipTypeList and triggers the card setup in
        // initDataObserver.
        mViewModel.getVipTypes()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mVipTypeList.observe(this) {
            // Indexes 0, 1 and 2 are read as the month, quarter and year cards, so a non-empty
            // list must hold at least three types in that order.
            if (it.isNotEmpty()) {
                mDataBinding.tvMonthCardName.text = it[0].name
                mDataBinding.tvQuarterCardName.text = it[1].name
                mDataBinding.tvYearCardName.text = it[2].name
                mDataBinding.tvMonthPrice.text = it[0].currency_price!!.value
                mDataBinding.tvQuarterPrice.text = it[1].currency_price!!.value
                mDataBinding.tvYearPrice.text = it[2].currency_price!!.value
                mDataBinding.tvMonthBottleRequired.text = it[0].bottle_required!!.toString() + "瓶瓶"
                mDataBinding.tvQuarterBottleRequired.text = it[1].bottle_required!!.toString() + "瓶瓶"
                mDataBinding.tvYearBottleRequired.text = it[2].bottle_required!!.toString() + "瓶瓶"

                // The quarter card is the default selection
                vipType = mViewModel.mVipTypeList.value!![1].id!!
                bottleRequired = mViewModel.mVipTypeList.value!![1].bottle_required!!
                moneyRequired = mViewModel.mVipTypeList.value!![1].currency_price!!.value!!
            }
        }
        mViewModel.mOrderResult.observe(this) {
            // mPayChannel was set in the pay dialog callback before buyVip ran, so it tells which
            // payment to start for this order. Channel 2 passes the order's nonce, prepay id,
            // signature and timestamp to payWechat, channel 3 passes only the signature to payAli,
            // and any other value starts nothing.
            if (mViewModel.mPayChannel == 2) {
                PayHelper.payWechat(
                    this,
                    it.nonceStr,
                    it.prePayId,
                    it.sign,
                    it.timeStamp.toString()
                )
            } else if (mViewModel.mPayChannel == 3) {
                PayHelper.payAli(this, it.sign)
            }
        }
        // Fires after pickBottle with the bottles proposed to cover bottleRequired. An empty list
        // shows no dialog.
        mViewModel.mBottlePayList.observe(this) {
            if (it.isNotEmpty()) {
                val content = StringBuilder()
                content.append("已为您自动选择")
                var paymentAmountList = ArrayList<PaymentAmountBean>();
                var i = 0;
                for (payment: BottleItemBean in it) {
                    // Only the first three items are named in the text, each written as
                    // name*amount followed by a separator.
                    if (i >= 3) {
                        break
                    }
                    content.append(payment.name).append("*").append(payment.amount!!.toInt())
                        .append("、")
                    i++
                }
                // The total shown is bottleRequired for the chosen card, not the sum of the listed
                // amounts. The last name's "、" is dropped first.
                content.setLength(content.length - 1)
                // For example, items A*2, B*3, C*1 and D*5 with bottleRequired 11 give the three
                // names A*2, B*3 and C*1, followed by the suffix carrying 11.
                content.append("等").append(bottleRequired).append("个瓶瓶")
                // Unlike the text, the payment list takes every item, so D in the example above is
                // still paid.
                for (payment: BottleItemBean in it) {
                    paymentAmountList.add(PaymentAmountBean(payment.id, payment.amount))
                }
                DialogHelper.showCommonDialog(
                    this,
                    "将消耗" + bottleRequired + "个瓶瓶用于支付",
                    content.toString(),
                    "自行选择",
                    "确认支付",
                    {
                        // The first button lets the user pick bottles on BottlePayActivity, which
                        // receives the count, the card type and the gift flag.
                        it.dismiss()
                        val intent = Intent(this, BottlePayActivity::class.java)
                        intent.putExtra("number", bottleRequired)
                        intent.putExtra("vipType", vipType)
                        intent.putExtra("asGift", asGift)
                        startActivity(intent)
                    },
                    {
                        it.dismiss()
                        // The second button confirms the proposed bottles, and the result arrives
                        // on mVipOrderBean.
                        mViewModel.bottlePay(LoginManager.token!!, vipType, asGift, paymentAmountList)
                    })
            }
        }
        mViewModel.mVipOrderBean.observe(this) {
            // A null value is ignored, so only a produced order moves on to the next screen. The
            // gift screen gets its order id from this bean.
            if (it != null) {
                if (asGift) {
                    val intent = Intent(this, VipGiftActivity::class.java)
                    intent.putExtra("orderId", it.orderId)
                    intent.putExtra("vipType", vipType)
                    startActivity(intent)
                } else {
                    openActivity(VipOpenSuccessActivity::class.java)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvVipAgreement.setOnClickListener {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("title", "会员开通协议")
            intent.putExtra("url", "https://static.vipapp.example/web/agreement.html")
            startActivity(intent)
        }
        mDataBinding.tvOpenNow.setOnClickListener {
            // In gift mode the agreement checkbox is not required, since onResume hides the
            // agreement row.
            if (asGift || mDataBinding.checkbox.isChecked) {
                PayDialogHelper.showDialog(this, moneyRequired)
                { dialog: Dialog, channel: Int ->
                    mViewModel.mPayChannel = channel
                    dialog.dismiss()
                    // mPayChannel must be set before buyVip, because the mOrderResult observer
                    // reads it to choose the payment call.
                    mViewModel.buyVip(LoginManager.token!!, vipType, asGift, channel)
                }
            } else {
                ToastUtil.showLongToast("请先同意会员开通协议")
            }
        }
        mDataBinding.tvUseBottle.setOnClickListener {
            // Follows the same agreement rule as the open button, and the request uses the bottle
            // price of the selected card.
            if (asGift) {
                mViewModel.pickBottle(bottleRequired)
            } else {
                if (mDataBinding.checkbox.isChecked) {
                    mViewModel.pickBottle(bottleRequired)

                } else {
                    ToastUtil.showLongToast("请先同意会员开通协议")
                }
            }
        }
        // Each card listener restyles all three cards. The tapped card gets the select background
        // and dark text, the other two get the unselect background and light text, and then the
        // listener copies its own list entry into the selection fields.
        mDataBinding.clMonthCard.setOnClickListener {
            mDataBinding.clMonthCard.setBackgroundResource(R.drawable.bg_vip_type_select)
            mDataBinding.tvMonthCardName.setTextColor(Color.parseColor("#604129"))
            mDataBinding.tvMonthSymbol.setTextColor(Color.parseColor("#4B2F1F"))
            mDataBinding.tvMonthPrice.setTextColor(Color.parseColor("#4B2F1F"))
            mDataBinding.tvMonthBottleRequired.setTextColor(Color.parseColor("#4B2D1A"))

            mDataBinding.clQuarterCard.setBackgroundResource(R.drawable.bg_vip_type_unselect)
            mDataBinding.tvQuarterCardName.setTextColor(Color.parseColor("#F7D9B2"))
            mDataBinding.tvQuarterSymbol.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvQuarterPrice.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvQuarterBottleRequired.setTextColor(Color.parseColor("#FFFFFF"))

            mDataBinding.clYearCard.setBackgroundResource(R.drawable.bg_vip_type_unselect)
            mDataBinding.tvYearCardName.setTextColor(Color.parseColor("#F7D9B2"))
            mDataBinding.tvYearSymbol.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvYearPrice.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvYearBottleRequired.setTextColor(Color.parseColor("#FFFFFF"))

            // Reads the loaded type list with !!, so a tap before getVipTypes has delivered
            // throws.
            vipType = mViewModel.mVipTypeList.value!![0].id!!
            bottleRequired = mViewModel.mVipTypeList.value!![0].bottle_required!!
            moneyRequired = mViewModel.mVipTypeList.value!![0].currency_price!!.value!!
        }
        mDataBinding.clQuarterCard.setOnClickListener {
            mDataBinding.clMonthCard.setBackgroundResource(R.drawable.bg_vip_type_unselect)
            mDataBinding.tvMonthCardName.setTextColor(Color.parseColor("#F7D9B2"))
            mDataBinding.tvMonthSymbol.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvMonthPrice.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvMonthBottleRequired.setTextColor(Color.parseColor("#FFFFFF"))

            mDataBinding.clQuarterCard.setBackgroundResource(R.drawable.bg_vip_type_select)
            mDataBinding.tvQuarterCardName.setTextColor(Color.parseColor("#604129"))
            mDataBinding.tvQuarterSymbol.setTextColor(Color.parseColor("#4B2F1F"))
            mDataBinding.tvQuarterPrice.setTextColor(Color.parseColor("#4B2F1F"))
            mDataBinding.tvQuarterBottleRequired.setTextColor(Color.parseColor("#4B2D1A"))

            mDataBinding.clYearCard.setBackgroundResource(R.drawable.bg_vip_type_unselect)
            mDataBinding.tvYearCardName.setTextColor(Color.parseColor("#F7D9B2"))
            mDataBinding.tvYearSymbol.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvYearPrice.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvYearBottleRequired.setTextColor(Color.parseColor("#FFFFFF"))

            vipType = mViewModel.mVipTypeList.value!![1].id!!
            bottleRequired = mViewModel.mVipTypeList.value!![1].bottle_required!!
            moneyRequired = mViewModel.mVipTypeList.value!![1].currency_price!!.value!!
        }
        mDataBinding.clYearCard.setOnClickListener {
            mDataBinding.clMonthCard.setBackgroundResource(R.drawable.bg_vip_type_unselect)
            mDataBinding.tvMonthCardName.setTextColor(Color.parseColor("#F7D9B2"))
            mDataBinding.tvMonthSymbol.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvMonthPrice.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvMonthBottleRequired.setTextColor(Color.parseColor("#FFFFFF"))

            mDataBinding.clQuarterCard.setBackgroundResource(R.drawable.bg_vip_type_unselect)
            mDataBinding.tvQuarterCardName.setTextColor(Color.parseColor("#F7D9B2"))
            mDataBinding.tvQuarterSymbol.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvQuarterPrice.setTextColor(Color.parseColor("#F8D6B2"))
            mDataBinding.tvQuarterBottleRequired.setTextColor(Color.parseColor("#FFFFFF"))

            mDataBinding.clYearCard.setBackgroundResource(R.drawable.bg_vip_type_select)
            mDataBinding.tvYearCardName.setTextColor(Color.parseColor("#604129"))
            mDataBinding.tvYearSymbol.setTextColor(Color.parseColor("#4B2F1F"))
            mDataBinding.tvYearPrice.setTextColor(Color.parseColor("#4B2F1F"))
            mDataBinding.tvYearBottleRequired.setTextColor(Color.parseColor("#4B2D1A"))

            vipType = mViewModel.mVipTypeList.value!![2].id!!
            bottleRequired = mViewModel.mVipTypeList.value!![2].bottle_required!!
            moneyRequired = mViewModel.mVipTypeList.value!![2].currency_price!!.value!!
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the labels and the expiry text follow LoginManager's current VIP
        // state after the user returns from another screen.
        if (asGift) {
            mDataBinding.groupUserInfo.visibility = View.GONE
            mDataBinding.tvOpenNow.text = "立即赠送"
            mDataBinding.titlebarVip.setTitle("黑卡赠送好友")
            mDataBinding.groupGiftTip.visibility = View.VISIBLE
            mDataBinding.clVipAgreement.visibility = View.GONE
            mDataBinding.ivVipLogo.visibility = View.GONE
        } else {
            // The expiry tip is set only for an existing VIP, and only the renew path shows the
            // VIP logo.
            if (LoginManager.isVip) {
                mDataBinding.tvTip.text = String.format(
                    MyStringUtil.getString(R.string.this_vip_expired_at),
                    LoginManager.expiryDate
                )
                mDataBinding.tvOpenNow.text = "立即续费"
                mDataBinding.titlebarVip.setTitle("续费黑卡")
                mDataBinding.groupUserInfo.visibility = View.VISIBLE
                mDataBinding.ivVipLogo.visibility = View.VISIBLE
            } else {
                mDataBinding.tvOpenNow.text = "立即开通"
                mDataBinding.titlebarVip.setTitle("开通黑卡")
                mDataBinding.groupUserInfo.visibility = View.VISIBLE
                mDataBinding.ivVipLogo.visibility = View.GONE
            }
        }
    }

    /**
     * EventBus delivers the event on the main thread, so the UI work and activity starts below run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResultEvent) {
        // errCode 1 counts as success, and every other code just shows a failure toast.
        if (event.errCode == 1) {
            if (asGift) {
                val intent = Intent(this, VipGiftActivity::class.java)
                // The order id comes from the last mOrderResult, which is the order that started
                // this money payment. The bottle path reads it from mVipOrderBean instead.
                intent.putExtra("orderId", mViewModel.mOrderResult.value!!.orderId)
                intent.putExtra("vipType", vipType)
                startActivity(intent)
            } else {
                openActivity(VipOpenSuccessActivity::class.java)
            }
        } else {
            ToastUtil.showToast("支付失败")
        }
    }
}
