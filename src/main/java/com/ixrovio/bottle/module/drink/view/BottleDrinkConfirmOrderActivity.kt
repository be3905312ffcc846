/*
 * Confirms the purchase of a single goods item and starts payment for it. The goods JSON and
 * quantity come from the intent. The first MONEY pay method supplies the unit price, converted
 * from cents, and the method code. The default address is preselected from the loaded list, and
 * AddressActivity can return another one. Paying opens the pay dialog and submits the order. The
 * order result then goes to WeChat or Alipay according to mPayChannel. The pay outcome comes back
 * as a PayResultEvent through EventBus, which is registered from onCreate until onDestroy. The
 * view model holds the shared state: address, channel and submit result.
 */
package com.ixrovio.bottle.module.drink.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityBottleDrinkConfirmOrderBinding
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkConfirmOrderViewModel
import com.ixrovio.bottle.module.store.view.AddressActivity
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.DeliveryAddressBean
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BottleDrinkConfirmOrderActivity : BaseLifeCycleActivity<BottleDrinkConfirmOrderViewModel, ActivityBottleDrinkConfirmOrderBinding>() {

    /**
     * Request code that onActivityResult matches against the address picker's result.
     */
    private val REQUESTCODE = 10001

    override fun getLayoutId(): Int = R.layout.activity_bottle_drink_confirm_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("确认订单")
        val goodsInfo = intent.getStringExtra("goodsInfo")
        mViewModel.mGoodsInfo = JSONObject.parseObject(goodsInfo, StoreGoodsBean::class.java)
        Glide.with(this)
            .load(mViewModel.mGoodsInfo.goodsMasterImage)
            .into(mDataBinding.ivStoreGoodsPic)
        // Without a "goodsTotal" extra the quantity is 0.
        mViewModel.mGoodsTotal = intent.getIntExtra("goodsTotal", 0)
        mDataBinding.tvStoreGoodsName.text = mViewModel.mGoodsInfo.goodsName
        mDataBinding.tvStoreGoodsNumber.text = "x${mViewModel.mGoodsTotal}"
        for (item in mViewModel.mGoodsInfo.goodsPayMethods) {
            if (item.goodsPayMethodType == "MONEY") {
                // moneyPrice is in cents, so 350 becomes 3.5 and is stored as "3.5".
                val price = BigDecimal(item.moneyPrice)
                mViewModel.mPrice =
                    price.divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
                mViewModel.mMethodCode = item.methodCode
                // Only the first MONEY entry is used for mPrice and mMethodCode.
                break
            }
        }
        mDataBinding.tvStoreGoodsPrice.text = "¥" + mViewModel.mPrice
        mDataBinding.tvMoney.text =
            "¥" + BigDecimal(mViewModel.mPrice).multiply(BigDecimal(mViewModel.mGoodsTotal))
                .stripTrailingZeros().toPlainString()
        mDataBinding.tvTotalPrice.text =
            "¥" + BigDecimal(mViewModel.mPrice).multiply(BigDecimal(mViewModel.mGoodsTotal))
                .stripTrailingZeros().toPlainString()
        // A postage of 0 shows the free-postage text. Otherwise, for example, 800 cents shows as
        // 8.
        if (mViewModel.mGoodsInfo.goodsPostage.toInt() == 0) {
            mDataBinding.tvDeliver.text = "包邮"
        } else {
            mDataBinding.tvDeliver.text =
                "快递：¥" + BigDecimal(mViewModel.mGoodsInfo.goodsPostage).divide(BigDecimal(100))
                    .stripTrailingZeros().toPlainString()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getAddressList()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mAddressList.observe(this, Observer {
            // The first address marked DEFAULT is selected. If there is none, mAddressInfo stays
            // unset and the pay button only shows a toast.
            for (addressItemBean in it) {
                if (addressItemBean.isDefault == "DEFAULT") {
                    mViewModel.mAddressInfo.value = addressItemBean
                    break
                }
            }
        })
        mViewModel.mAddressInfo.observe(this, Observer {
            mDataBinding.tvFillInAddress.text = it.receiver + " " + it.receiverPhone
            // Non-null parts are joined with no separator in province, city, county, street order.
            var address = ""
            address += if (it.province != null) it.province else ""
            address += if (it.city != null) it.city else ""
            address += if (it.county != null) it.county else ""
            address += if (it.street != null) it.street else ""
            mDataBinding.tvNewAddress.text = address
            // The default marker is hidden only for NOT_DEFAULT; any other value shows it.
            if (it.isDefault == "NOT_DEFAULT") {
                mDataBinding.ivDefault.visibility = View.GONE
            } else {
                mDataBinding.ivDefault.visibility = View.VISIBLE
            }
        })
        mViewModel.mSubmitOrderResult.observe(this, Observer {
            // Channel 2 pays via WeChat with the returned signing fields, and channel 3 via Alipay
            // with prePayId. Any other channel starts no payment.
            when (mViewModel.mPayChannel) {
                2 -> {
                    PayHelper.payWechat(
                        this,
                        it.nonceStr,
                        it.prePayId,
                        it.sign,
                        it.timeStamp.toString()
                    )
                }
                3->{
                    PayHelper.payAli(this, it.prePayId)
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick { finish() }

        mDataBinding.clAddress.setOnClickListener {
            val intent = Intent(this, AddressActivity::class.java)
            // The picked address comes back as the "address" JSON extra, which onActivityResult
            // reads.
            intent.putExtra("isChoose", true)
            startActivityForResult(intent, REQUESTCODE)
        }

        mDataBinding.tvPay.setOnClickListener {
            // This guard is what keeps the address!! in submitOrder from meeting null.
            if (mViewModel.mAddressInfo.value == null) {
                ToastUtil.showToast("请填写收货地址")
                return@setOnClickListener
            }
            val total =
                BigDecimal(mViewModel.mPrice).multiply(BigDecimal(mViewModel.mGoodsTotal)).toString()
            PayDialogHelper.showDialog(this, total) { dialog: Dialog, channel: Int ->
                mViewModel.mPayChannel = channel
                submitOrder()
                dialog.dismiss()
            }
        }
    }

    private fun submitOrder() {
        val deliveryAddressBean = DeliveryAddressBean()
        val address = mViewModel.mAddressInfo.value
        // The country is always set to this fixed value, and county is mapped to region below.
        deliveryAddressBean.country = "中国"
        deliveryAddressBean.province = address!!.province
        deliveryAddressBean.city = address.city
        deliveryAddressBean.region = address.county
        deliveryAddressBean.street = address.street
        deliveryAddressBean.address = address.address
        deliveryAddressBean.consignee = address.receiver
        deliveryAddressBean.phoneNo = address.receiverPhone
        var payCode = ""
        // For channels other than 2 and 3, payCode stays an empty string.
        when (mViewModel.mPayChannel) {
            2 -> {
                payCode = "WECHAT_APP"
            }
            3 -> {
                payCode = "ALIPAY_APP"
            }
        }
        mViewModel.submitOrder(
            mViewModel.mGoodsInfo.goodsCode,
            mViewModel.mGoodsTotal,
            mViewModel.mMethodCode,
            payCode,
            JSONObject(),
            deliveryAddressBean
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this screen's request code replaces the address. Setting it
        // re-runs the mAddressInfo observer.
        if (requestCode == REQUESTCODE && resultCode == Activity.RESULT_OK) {
            data?.run {
                mViewModel.mAddressInfo.value =
                    JSONObject.parseObject(getStringExtra("address"), AddressItemBean::class.java)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResultEvent: PayResultEvent) {
        // errCode 1 counts as success and opens the order detail with the orderId from the last
        // submit result. Any other code shows a payment-failed toast.
        if (payResultEvent.errCode == 1) {
            val orderId = mViewModel.mSubmitOrderResult.value!!.orderId
            openActivity(BottleDrinkOrderDetailActivity::class.java, "orderId", orderId)
        } else {
            ToastUtil.showToast("支付失败")
        }
    }
}
