/*
 * Shows the detail of one store order. It reads the order id and the caller's name from the
 * launching intent, asks the view model to load the order, and redraws the screen each time
 * mStoreOrderInfo emits. Rendering takes the first sub-order's status to pick the icon, status
 * text and button states, then fills a delivery section for ENTITY goods or an account section for
 * RECHARGE goods. Confirming receipt goes through a dialog to the view model, and each
 * mConfirmReceive emission reloads the detail so the new status is drawn. The back action depends
 * on the caller name kept in mViewModel.mLastActivity.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityStoreOrderDetailBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.store.viewmodel.StoreOrderDetailViewModel
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import java.math.BigDecimal

class StoreOrderDetailActivity :
    BaseLifeCycleActivity<StoreOrderDetailViewModel, ActivityStoreOrderDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_store_order_detail
    override fun initView() {
        super.initView()
        mDataBinding.titlebarStoreOrderDetail.title = "订单详情"
    }

    override fun initData() {
        super.initData()
        // Both extras are required, and `!!` throws if the launcher left either out. The id is
        // kept in the view model so reloads, copying and confirming all use the same value.
        val orderId = intent.getStringExtra("orderId")!!
        mViewModel.mOrderId = orderId
        val lastActivity = intent.getStringExtra("activityName")!!
        mViewModel.mLastActivity = lastActivity
        // The result is not returned here; it arrives through the mStoreOrderInfo observer
        // registered in initDataObserver.
        mViewModel.getStoreOrderDetail(orderId = mViewModel.mOrderId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mStoreOrderInfo.observe(this) {
            // Only the first sub-order is ever shown, and an empty subOrderInfos list throws here.
            val subOrderInfo = it.subOrderInfos[0]

            // A status not listed matches no branch and changes nothing. No branch hides clBt,
            // tvLookLogistics or tvRefund, so visibility set by one emission carries into later
            // ones.
            when (subOrderInfo.subOrderStatus) {
                "WAIT_RECEIVE" -> {//待收货
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_wait_receive)
                    mDataBinding.tvLogisticsStatus.text = "待收货"
                    mDataBinding.clBt.visibility = View.VISIBLE
                    mDataBinding.tvLookLogistics.visibility = View.VISIBLE
                    mDataBinding.tvConfirmReceive.text = "确认收货"
                    // Yellow and enabled here, against grey and disabled for RECEIVED, so receipt
                    // can only be confirmed while it is still awaited.
                    mDataBinding.tvConfirmReceive.setBgColor(Color.parseColor("#F3C845"))
                    mDataBinding.tvConfirmReceive.isEnabled = true
                }
                "RECEIVED" -> {//已收货
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_had_receive)
                    mDataBinding.tvLogisticsStatus.text = "已收货"
                    mDataBinding.clBt.visibility = View.VISIBLE
                    mDataBinding.tvLookLogistics.visibility = View.VISIBLE
                    mDataBinding.tvConfirmReceive.text = "已收货"
                    mDataBinding.tvConfirmReceive.setBgColor(Color.parseColor("#EDEDED"))
                    mDataBinding.tvConfirmReceive.isEnabled = false
                }
                "WAIT_DELIVER" -> {
                    //待发货
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_order_wait_deliver)
                    mDataBinding.tvLogisticsStatus.text = "待发货"
                }
                "CANCEL", "RECHARGE_FAIL", "REFUNDED" -> {
                    //充值失败,已退款,已取消
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_recharge_fail)
                    if (subOrderInfo.subOrderStatus=="CANCEL"){
                        mDataBinding.tvLogisticsStatus.text = "已取消"
                    }else if (subOrderInfo.subOrderStatus=="REFUNDED"){
                        mDataBinding.tvLogisticsStatus.text = "已退款"
                    }else{
                        mDataBinding.tvLogisticsStatus.text = "充值失败"
                    }
                    // Prices are in cents. The text covers money only, bottles only, or both. For
                    // example, 0 bottles and price 1250 give 1250/100f = 12.5, so the text reads
                    // "12.5元已退还您的支付渠道". Both values at zero fall to the last branch and read
                    // "0瓶瓶…，0.0元…".
                    if (it.orderBottleCount == 0 && it.orderMoneyPrice.toInt() > 0) {
                        mDataBinding.tvRefund.text =
                            it.orderMoneyPrice.toFloat().div(100).toString() + "元已退还您的支付渠道"
                    } else if (it.orderBottleCount > 0 && it.orderMoneyPrice.toInt() == 0) {
                        mDataBinding.tvRefund.text =
                            it.orderBottleCount.toString() + "瓶瓶已退还您的账户"
                    } else {
                        mDataBinding.tvRefund.text =
                            it.orderBottleCount.toString() + "瓶瓶已退还您的账户，" + it.orderMoneyPrice.toFloat().div(100)
                                .toString() + "元已退还您的支付渠道"
                    }

                    mDataBinding.tvRefund.visibility = View.VISIBLE
                }
                "RECHARGE_ING" -> {
                    //充值中
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_recharging)
                    mDataBinding.tvLogisticsStatus.text = "充值中"
                }
                "RECHARGE_SUCC" -> {
                    //充值成功
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_recharge_success)
                    mDataBinding.tvLogisticsStatus.text = "充值成功"
                }
            }

            // Any goodsType other than these two leaves both the address and recharge sections in
            // their layout state.
            if (it.goodsType == "ENTITY") {
                mDataBinding.tvCustomerName.text = it.userDeliveryAddress.consignee
                mDataBinding.tvCustomerPhone.text = it.userDeliveryAddress.phoneNo
                // Only non-blank parts are added, each followed by a space. For example, province
                // "A", a blank city and region "B" give "A B " with a trailing space.
                var str: String = ""
                if (!it.userDeliveryAddress.province.isNullOrBlank()) {
                    str += it.userDeliveryAddress.province + " "
                }
                if (!it.userDeliveryAddress.city.isNullOrBlank()) {
                    str += it.userDeliveryAddress.city + " "
                }
                if (!it.userDeliveryAddress.region.isNullOrBlank()) {
                    str += it.userDeliveryAddress.region + " "
                }
                if (!it.userDeliveryAddress.street.isNullOrBlank()) {
                    str += it.userDeliveryAddress.street + " "
                }
                if (!it.userDeliveryAddress.address.isNullOrBlank()) {
                    str += it.userDeliveryAddress.address + " "
                }
                mDataBinding.tvAddress.text = str
                mDataBinding.groupAddress.visibility = View.VISIBLE
                mDataBinding.clEntity.visibility = View.VISIBLE
                // Postage text is set only for EXPRESS; any other method keeps whatever the layout
                // holds.
                if (it.orderDeliveryInfo.goodsDeliveryMethod == "EXPRESS") {
                    mDataBinding.tvDeliveryPrice.text =
                        "快递：¥${BigDecimal(it.orderDeliveryInfo.orderPostage).divide(BigDecimal(100))}"
                }

                // Dividing a BigDecimal by 100 always terminates, so it cannot throw. 1999 shows
                // as "19.99" and 1000 as "10".
                mDataBinding.tvMoney.text = "¥${BigDecimal(it.orderMoneyPrice).divide(BigDecimal(100))}"

                // Zero bottles is shown as "无" rather than "0瓶瓶".
                if (subOrderInfo.goodsBottleCount == 0) {
                    mDataBinding.tvBottleNumber.text = "无"
                } else {
                    mDataBinding.tvBottleNumber.text = subOrderInfo.goodsBottleCount.toString() + "瓶瓶"
                }
                mDataBinding.tvMoneyExceptBottle.text =
                    "¥${BigDecimal(it.orderNormalPrice).divide(BigDecimal(100))}"
            } else if (it.goodsType == "RECHARGE") {
                mDataBinding.clRecharge.visibility = View.VISIBLE
                // The account shown is the first user input, and an empty userInputContents list
                // throws here.
                mDataBinding.tvAccount.text = it.userInputContents[0]
                if (subOrderInfo.goodsBottleCount == 0) {
                    mDataBinding.tvBottleNumber2.text = "无"
                } else {
                    mDataBinding.tvBottleNumber2.text = subOrderInfo.goodsBottleCount.toString() + "瓶瓶"
                }
            }

            // The image is loaded through Glide with GlideRoundTransform(this, 8) applied before
            // it reaches the view.
            Glide.with(this).load(subOrderInfo.goodsImage)
                .transform(GlideRoundTransform(this, 8))
                .into(mDataBinding.ivStoreGoodsPic)
            mDataBinding.tvSoreGoodsName.text = subOrderInfo.goodsName
            mDataBinding.tvSoreGoodsNumber.text = "x" + subOrderInfo.goodsTotal.toString()
            // Combines the non-bottle price with the bottle count. For example, orderNormalPrice
            // 500 and 3 bottles give "¥5 + 3瓶瓶".
            mDataBinding.tvStoreGoodsPrice.text =
                "¥${BigDecimal(it.orderNormalPrice).divide(BigDecimal(100))} + ${subOrderInfo.goodsBottleCount}瓶瓶"
            mDataBinding.tvStoreOrderNumber.text = "订单编号：" + it.orderId
            mDataBinding.tvStoreOrderTime.text = "下单时间：" + it.orderTime
        }
        // A successful confirm triggers a reload, and the mStoreOrderInfo observer above then
        // redraws the status and disables the button.
        mViewModel.mConfirmReceive.observe(this) {
            ToastUtil.showToast("确认收货成功")
            mViewModel.getStoreOrderDetail(orderId = mViewModel.mOrderId)
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titlebarStoreOrderDetail.setLeftClick {
            // A caller name not listed here makes the back tap do nothing.
            when (mViewModel.mLastActivity) {
                "StoreOrderFragment" -> finish()
                "StoreConfirmOrderActivity" -> {
                    var intent = Intent(this, MainActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, activities above an existing MainActivity are
                    // finished and the intent is delivered to it rather than to a new instance.
                    // The "index" extra of 1 is passed along with it.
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

        mDataBinding.tvLookLogistics.setOnClickListener {
            var intent = Intent(this, StoreGoodsLogisticsActivity::class.java)
            // The `!!` calls require the detail to have loaded; a tap before the first emission
            // throws.
            intent.putExtra("goodsImg", mViewModel.mStoreOrderInfo.value!!.subOrderInfos[0].goodsImage)
            intent.putExtra("orderId", mViewModel.mStoreOrderInfo.value!!.orderId)
            startActivity(intent)
        }

        mDataBinding.tvCopy.setOnClickListener {
            // Copies the id received in the intent, not the orderId from the loaded detail.
            CommonUtil.copyContentToClipboard(mViewModel.mOrderId, this)
            ToastUtil.showToast("复制成功")
        }

        mDataBinding.tvConfirmReceive.setOnClickListener {
            // Each dialog callback receives the dialog. The right button sends confirmReceive
            // before dismissing, and its result comes back through mConfirmReceive.
            DialogHelper.showCommonDialog(
                this,
                "确定收到货了吗？",
                "为了保证您的权益\n请收到商品确认无误后再确认收货",
                "取消", "确认",
                {
                    //left
                    it.dismiss()
                },
                {
                    //right
                    mViewModel.confirmReceive(orderId = mViewModel.mOrderId)
                    it.dismiss()
                }
            )
        }
    }
}
