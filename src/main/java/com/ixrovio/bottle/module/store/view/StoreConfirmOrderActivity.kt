/*
 * Shows the order confirmation screen for one store item and submits the order. initView reads the
 * item, quantity, pay channel and user input from the intent into the view model. It then prices
 * the order by matching the pay channel against the item's pay methods, with amounts in cents
 * divided by 100. The pay button checks the address, asks the user to confirm any bottle cost and
 * either opens the pay dialog or submits at once. The submit result starts an Alipay or WeChat
 * payment or opens the order detail, and a PayResultEvent from EventBus later opens the detail or
 * shows a failure.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityStoreConfirmOrderBinding
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.store.dialog.ConfirmOrderDialog
import com.ixrovio.bottle.module.store.viewmodel.StoreConfirmOrderViewModel
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.DeliveryAddressBean
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreConfirmOrderActivity :
    BaseLifeCycleActivity<StoreConfirmOrderViewModel, ActivityStoreConfirmOrderBinding>() {
    /**
     * Request code for the address picker; onActivityResult ignores results that carry any other
     * code.
     */
    private val REQUESTCODE = 10001

    /**
     * These three fields stay at their defaults when no pay method matches mPayChannel; bottleUsed
     * above zero later triggers the bottle confirmation dialog, and moneyUsed holds a yuan amount
     * as text.
     */
    var goodsPrice = ""
    var bottleUsed = 0
    var moneyUsed = "0.00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onEventMainThread receive PayResultEvent; it must be paired with the
        // unregister in onDestroy or the bus keeps a reference to the finished activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_confirm_order
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarStoreConfirmOrder.setTitle("确认订单")
        mDataBinding.titlebarStoreConfirmOrder.setLeftClick {
            finish()
        }

        // Later code dereferences mGoodsInfo with !!, so the goodsInfo extra must parse to a
        // non-null item.
        mViewModel.run {
            //获取商品信息
            mGoodsInfo =
                JSONObject.parseObject(intent.getStringExtra("goodsInfo"), StoreGoodsBean::class.java)
            //获取购买数量
            mGoodsTotal = intent.getIntExtra("goodsTotal", 0)
            //获取支付方式
            mPayChannel = intent.getStringExtra("payChannel")
            //获取用户填写信息
            mRechargeUserInput =
                JSONObject.parseObject(intent.getStringExtra("rechargeUserInput"))
        }
        //商品类型确定是否显示填写地址
        if (mViewModel.mGoodsInfo!!.goodsType.equals("ENTITY")) {
            // The address block appears only for ENTITY goods; initListener and submitOrder use
            // the same check to decide whether an address is required.
            mDataBinding.clAddress.visibility = View.VISIBLE
        } else {
            mDataBinding.clAddress.visibility = View.GONE
        }
        //商品图片
        Glide.with(this).load(mViewModel.mGoodsInfo!!.goodsMasterImage)
            .transform(GlideRoundTransform(this, 8)).into(mDataBinding.ivStoreGoodsPic)
        //商品名称
        mDataBinding.tvStoreGoodsName.text = mViewModel.mGoodsInfo!!.goodsName
        //商品总数
        mDataBinding.tvStoreGoodsNumber.text = "x" + mViewModel.mGoodsTotal
        //商品原始价格
        mDataBinding.tvStoreGoodsNormalPrice.text =
            "¥" + mViewModel.mGoodsInfo!!.goodsGeneralPrice.toBigDecimal()
                .divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
        // OR-ing the flag adds strike-through while keeping the paint's other flags; for example a
        // goodsGeneralPrice of 1990 shows as ¥19.9 after dividing by 100 and stripping trailing
        // zeros.
        mDataBinding.tvStoreGoodsNormalPrice.paint.flags = mDataBinding.tvStoreGoodsNormalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Only the first pay method whose type equals mPayChannel is used; the break stops the
        // search, and mMethodCode is set only on a match.
        for (goodsPayMethodsBean in mViewModel.mGoodsInfo!!.goodsPayMethods) {
            if (goodsPayMethodsBean.goodsPayMethodType.equals(mViewModel.mPayChannel)) {
                when (mViewModel.mPayChannel) {
                    "BOTTLE" -> {
                        // Bottle-only price: for example bottleCount 50 and quantity 2 give
                        // "100瓶瓶", bottleUsed 100 and moneyUsed "0.00".
                        goodsPrice =
                            (goodsPayMethodsBean.bottleCount * mViewModel.mGoodsTotal).toString() + "瓶瓶"
                        bottleUsed = (goodsPayMethodsBean.bottleCount * mViewModel.mGoodsTotal)
                        moneyUsed = "0.00"
                    }
                    "MONEY" -> {
                        // Dividing by 100 always yields a terminating decimal, so divide without a
                        // rounding mode cannot throw here; for example moneyPrice 1990 and
                        // quantity 2 give ¥39.8元 and moneyUsed "39.8".
                        goodsPrice =
                            "¥" + goodsPayMethodsBean.moneyPrice.toBigDecimal()
                                .divide(BigDecimal(100))
                                .multiply(BigDecimal(mViewModel.mGoodsTotal)) + "元"
                        bottleUsed = 0
                        moneyUsed =
                            goodsPayMethodsBean.moneyPrice.toBigDecimal().divide(BigDecimal(100))
                                .multiply(BigDecimal(mViewModel.mGoodsTotal)).toString()
                    }
                    "BOTTLEMONEY" -> {
                        // Mixed price: both the money and the bottle part scale with quantity, and
                        // both are recorded in moneyUsed and bottleUsed.
                        goodsPrice = "¥" + goodsPayMethodsBean.moneyPrice.toBigDecimal()
                            .divide(BigDecimal(100))
                            .multiply(BigDecimal(mViewModel.mGoodsTotal)) + "元+" + (goodsPayMethodsBean.bottleCount * mViewModel.mGoodsTotal) + "瓶瓶"
                        bottleUsed = (goodsPayMethodsBean.bottleCount * mViewModel.mGoodsTotal)
                        moneyUsed =
                            goodsPayMethodsBean.moneyPrice.toBigDecimal().divide(BigDecimal(100))
                                .multiply(BigDecimal(mViewModel.mGoodsTotal)).toString()
                    }
                }
                // The method code is kept for submitOrder, which sends it with the order.
                mViewModel.mMethodCode = goodsPayMethodsBean.methodCode
                break
            }
        }
        //商品支付价格
        mDataBinding.tvStoreGoodsPrice.text =
            MyStringUtil.getStringWithCurrencySign(goodsPrice, 10f)

        mDataBinding.tvUseBottle.text = bottleUsed.toString() + "瓶瓶"

        // Amount to pay is moneyUsed plus postage in yuan; for example "39.8" plus a postage of
        // 1000 gives ¥49.8.
        mDataBinding.tvUseMoney.text = MyStringUtil.getStringWithCurrencySign(
            "¥" + moneyUsed.toBigDecimal().add(mViewModel.mGoodsInfo!!.goodsPostage.toBigDecimal()
                .divide(BigDecimal(100))).stripTrailingZeros().toPlainString(), 10f
        )

        // Only EXPRESS delivery shows the postage; every other delivery method shows the
        // direct-issue label.
        if (mViewModel.mGoodsInfo!!.goodsDeliveryMethod.equals("EXPRESS")) {
            mDataBinding.tvDeliveryPrice.text = "快递费：" + MyStringUtil.getStringWithCurrencySign(
                "¥" + mViewModel.mGoodsInfo!!.goodsPostage.toBigDecimal()
                    .divide(BigDecimal(100)).stripTrailingZeros().toPlainString(), 10f
            )
        } else {
            mDataBinding.tvDeliveryPrice.text = "直接发放"
        }
        // initListener and submitOrder read this text back by dropping its first character and
        // parsing the rest as a float, so its format decides whether online payment is needed.
        mDataBinding.tvTotalPrice.text = MyStringUtil.getStringWithCurrencySign(
            "¥" + moneyUsed.toBigDecimal().add(mViewModel.mGoodsInfo!!.goodsPostage.toBigDecimal()
                .divide(BigDecimal(100))).stripTrailingZeros().toPlainString(), 10f
        )

        mDataBinding.tvWithDeliverPrice.text = "含运费：" + MyStringUtil.getStringWithCurrencySign(
            "¥" + mViewModel.mGoodsInfo!!.goodsPostage.toBigDecimal()
                .divide(BigDecimal(100)).stripTrailingZeros().toPlainString(), 10f
        )
    }

    override fun initData() {
        super.initData()
        // The list arrives through mAddressList, whose observer picks the default address.
        mViewModel.getAddressList()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.run {
            // The first address marked DEFAULT becomes mAddressInfo; if none is marked,
            // mAddressInfo stays empty and the pay button asks for an address on ENTITY goods.
            mAddressList.observe(this@StoreConfirmOrderActivity) {
                //筛选默认地址
                for (addressItemBean in it) {
                    if (addressItemBean.isDefault.equals("DEFAULT")) {
                        mAddressInfo.value = addressItemBean
                        break
                    }
                }
            }
            // mAliOrWx is set by the pay dialog callback; any value other than 2 or 3, as on the
            // path that skips the pay dialog, opens the order detail at once.
            mSubmitOrderResult.observe(this@StoreConfirmOrderActivity) { storeSubmitOrderResultBean ->
                // 2 = WeChat, 3 = Alipay
                when (mAliOrWx) {
                    3 ->
                        PayHelper.payAli(
                            this@StoreConfirmOrderActivity,
                            storeSubmitOrderResultBean.prePayId
                        )
                    2 ->
                        PayHelper.payWechat(
                            this@StoreConfirmOrderActivity,
                            storeSubmitOrderResultBean.nonceStr,
                            storeSubmitOrderResultBean.prePayId,
                            storeSubmitOrderResultBean.sign,
                            storeSubmitOrderResultBean.timeStamp.toString()
                        )
                    else -> {
                        openDetail()
                    }
                }
            }

            // Address parts that are null are skipped and the rest are joined with no separator;
            // only the value NOT_DEFAULT hides the default marker, and any other value shows it.
            mAddressInfo.observe(this@StoreConfirmOrderActivity) { addressItemBean ->
                mDataBinding.tvFillInAddress.text =
                    addressItemBean.receiver + " " + addressItemBean.receiverPhone
                var newAddress = ""
                if (addressItemBean.province != null)
                    newAddress += addressItemBean.province
                if (addressItemBean.city != null)
                    newAddress += addressItemBean.city
                if (addressItemBean.county != null)
                    newAddress += addressItemBean.county
                if (addressItemBean.street != null)
                    newAddress += addressItemBean.street
                mDataBinding.tvNewAddress.text = newAddress
                if (addressItemBean.isDefault.equals("NOT_DEFAULT"))
                    mDataBinding.ivDefault.visibility = View.GONE
                else
                    mDataBinding.ivDefault.visibility = View.VISIBLE
            }
        }

    }

    override fun initListener() {
        super.initListener()
        // The address check runs first so submitOrder can later rely on mAddressInfo being set for
        // ENTITY goods.
        mDataBinding.tvPay.setOnClickListener {
            if (mViewModel.mGoodsInfo!!.goodsType.equals("ENTITY")) {
                if (mViewModel.mAddressInfo.value == null) {
                    ToastUtil.showToast("请填写收货地址")
                    return@setOnClickListener
                }
            }
            // With bottles in use, the user confirms the bottle cost first, then a zero total
            // submits directly and a positive total opens the pay dialog; without bottles the pay
            // dialog always opens, even for a zero total.
            if (bottleUsed > 0) {
                ConfirmOrderDialog.showDialog(
                    this@StoreConfirmOrderActivity,
                    "本次支付需要消耗" + bottleUsed + "瓶瓶"
                ) { confirmOrderDialog ->
                    val money =
                        mDataBinding.tvTotalPrice.text.toString().substring(1).toFloat()
                    if (money > 0f) {
                        showPayDialog()
                    } else {
                        submitOrder()
                    }
                    confirmOrderDialog.dismiss()
                }
            } else {
                showPayDialog()
            }
        }
        // AddressActivity opens in choose mode and returns its pick through onActivityResult under
        // REQUESTCODE.
        mDataBinding.clAddress.setOnClickListener {
            val intent = Intent(this@StoreConfirmOrderActivity, AddressActivity::class.java)
            intent.putExtra("isChoose", true)
            startActivityForResult(intent, REQUESTCODE)
        }
    }

    /**
     * The dialog gets the unstripped sum of moneyUsed and postage, such as "49.8"; its callback
     * stores the chosen channel before submitting so the result observer and submitOrder can read
     * it.
     */
    fun showPayDialog() {
        PayDialogHelper.showDialog(
            this@StoreConfirmOrderActivity,
            moneyUsed.toBigDecimal()
                .add(mViewModel.mGoodsInfo!!.goodsPostage.toBigDecimal().divide(BigDecimal(100)))
                .toString()
        ) { payDialog, payChannel ->
            mViewModel.mAliOrWx = payChannel
            submitOrder()
            payDialog.dismiss()
        }
    }

    /**
     * For ENTITY goods the delivery bean is filled from mAddressInfo with a fixed country; for all
     * other goods an empty bean is sent.
     */
    fun submitOrder() {
        val deliveryAddressBean = DeliveryAddressBean()
        if (mViewModel.mGoodsInfo!!.goodsType.equals("ENTITY")) {
            val addressItemBean = mViewModel.mAddressInfo.value!!
            deliveryAddressBean.country = "中国"
            deliveryAddressBean.province = addressItemBean.province
            deliveryAddressBean.city = addressItemBean.city
            deliveryAddressBean.region = addressItemBean.county
            deliveryAddressBean.street = addressItemBean.street
            deliveryAddressBean.address = addressItemBean.address
            deliveryAddressBean.consignee = addressItemBean.receiver
            deliveryAddressBean.phoneNo = addressItemBean.receiverPhone
        }
        // A zero total sends NO_MONEY whatever channel was chosen; a non-zero total maps 2 to
        // WECHAT_APP and 3 to ALIPAY_APP, and any other channel keeps NO_MONEY.
        var payMethod = "NO_MONEY"
        if (mDataBinding.tvTotalPrice.text.toString().substring(1).toFloat() != 0f) {
            if (mViewModel.mAliOrWx == 2) {
                payMethod = "WECHAT_APP"
            } else if (mViewModel.mAliOrWx == 3) {
                payMethod = "ALIPAY_APP"
            }
        }
        //发送支付请求
        mViewModel.submitOrder(
            mViewModel.mGoodsInfo!!.goodsCode,
            mViewModel.mGoodsTotal,
            mViewModel.mMethodCode,
            payMethod,
            mViewModel.mRechargeUserInput,
            deliveryAddressBean
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked address replaces mAddressInfo, which refreshes the address views through its
        // observer.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK && data != null) {
            mViewModel.mAddressInfo.value =
                JSONObject.parseObject(data.getStringExtra("address"), AddressItemBean::class.java)
        }
    }

    /**
     * 打开订单详情
     */
    private fun openDetail() {
        // ENTITY and RECHARGE orders open StoreOrderDetailActivity and all other types open
        // CouponOrderDetailActivity; both read orderId from mSubmitOrderResult, so a submit result
        // must already have been posted.
        if (mViewModel.mGoodsInfo!!.goodsType.equals("ENTITY")
            || mViewModel.mGoodsInfo!!.goodsType.equals("RECHARGE")
        ) {
            val intent = Intent(
                this@StoreConfirmOrderActivity,
                StoreOrderDetailActivity::class.java
            )
            intent.putExtra("orderId", mViewModel.mSubmitOrderResult.value!!.orderId)
            intent.putExtra("activityName", "StoreConfirmOrderActivity")
            startActivity(intent)
        } else {
            val intent = Intent(
                this@StoreConfirmOrderActivity,
                CouponOrderDetailActivity::class.java
            )
            intent.putExtra("orderId", mViewModel.mSubmitOrderResult.value!!.orderId)
            intent.putExtra("activityName", "StoreConfirmOrderActivity")
            startActivity(intent)
        }
    }

    /**
     * 事件总线跳转Activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResultEvent: PayResultEvent) {
        // Only errCode 1 counts as success and opens the order detail; every other code shows the
        // payment-failed toast.
        if (payResultEvent.errCode == 1) {
            openDetail()
        } else {
            ToastUtil.showToast("支付失败")
        }
    }
}
