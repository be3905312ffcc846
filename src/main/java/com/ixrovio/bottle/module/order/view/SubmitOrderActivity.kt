/*
 * Confirms and pays for the cart items passed in as JSON. initData parses them, lists them and
 * works out the full, payable and discount totals. The pay button opens a payment dialog, records
 * the chosen channel and submits only goods ids and counts. The resulting order, seen through
 * mOrderResult, starts the WeChat or Alipay SDK for that channel. The outcome then comes back as a
 * PayResultEvent on EventBus, and success leads to BuySuccessActivity.
 */
package com.ixrovio.bottle.module.order.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityConfirmOrderBinding
import com.ixrovio.bottle.helper.PayDialogHelper
import com.ixrovio.bottle.helper.PayHelper
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.model.event.PayResultEvent
import com.ixrovio.bottle.module.order.adapter.SubmitOrderListAdapter
import com.ixrovio.bottle.module.order.viewmodel.SubmitOrderViewModel
import com.ixrovio.bottle.network.bean.ShoppingCartBean
import com.ixrovio.bottle.network.bean.SubmitItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class SubmitOrderActivity : BaseLifeCycleActivity<SubmitOrderViewModel, ActivityConfirmOrderBinding>() {

    /**
     * Filled in initData and read again when paying to build the submit list.
     */
    private lateinit var mDataList: ArrayList<ShoppingCartBean.ItemBean>
    private lateinit var mConfirmOrderListAdapter: SubmitOrderListAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering lets PayResultEvent reach onEventMainThread while the activity lives. The
        // unregister in onDestroy pairs with this.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayResultEvent) {
        // Only errCode 1 counts as success; any other value shows the failure toast.
        if (event.errCode == 1) {
            if (event.type == 2) {

            } else if (event.type == 3) {

            }
            val coefficient = 3
            // The bottle count is the order price divided by 3 with no decimals. For example,
            // 10.00 / 3 = 3.33 gives "3".
            val numbers =
                String.format("%.0f", mDataBinding.tvOrderPrice.text.toString().toDouble() / coefficient)
            ToastUtil.showLongToast("获得${numbers}个随机瓶");
            // This needs mOrderResult to be set by the submit request before payment started;
            // otherwise the !! throws.
            val id = mViewModel.mOrderResult.value!!.id
            openActivity(BuySuccessActivity::class.java, "orderId", id)
            finish()
        } else {
            ToastUtil.showToast("支付失败");
        }
    }

    override fun initView() {
        super.initView()
        mDataBinding.titlebarConfirmOrder.setTitle("确认订单")
        mDataBinding.titlebarConfirmOrder.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The "data" extra holds a JSON array of ShoppingCartBean.ItemBean.
        val jsonArray = intent.getStringExtra("data")
        mDataList = JSONObject.parseArray(
            jsonArray,
            ShoppingCartBean.ItemBean::class.java
        ) as ArrayList<ShoppingCartBean.ItemBean>
        // initAdapter must have run first, since the adapter is lateinit.
        mConfirmOrderListAdapter.setList(mDataList)
        var priceAmount = "0.00".toBigDecimal()
        var vipPriceAmount = "0.00".toBigDecimal()
        // For example, 2 of an item with diffPrice 12.00 and bottlePrice 9.50 (non-VIP) give
        // priceAmount 24.00, vipPriceAmount 19.00 and a discount of 5.00.
        for (itemBean in mDataList) {
            priceAmount = priceAmount.add(itemBean.diffPrice.toBigDecimal().times(itemBean.goodsTotal.toInt().toBigDecimal()))
            val vipPrice = if (LoginManager.getIsVip()) {
                itemBean.vipPrice.toBigDecimal()
            } else {
                itemBean.bottlePrice.toBigDecimal()
            }
            vipPriceAmount = vipPriceAmount.add(
                vipPrice.times(
                    itemBean.goodsTotal.toInt()
                        .toBigDecimal()
                )
            )
        }
        // Both the payable amount and tvOrderPrice show vipPriceAmount. tvOrderPrice is later read
        // by the pay dialog and the bottle count.
        mDataBinding.tvAmountActuallyPay.text = vipPriceAmount.toString()
        mDataBinding.tvDiscountAmount.text = "¥" + priceAmount.subtract(vipPriceAmount);
        mDataBinding.tvOrderPrice.text = vipPriceAmount.toString();
        mDataBinding.tvPreferential.text = String.format(
            MyStringUtil.getString(R.string.preferential),
            priceAmount.minus(vipPriceAmount).toString()
        )
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mOrderResult.observe(this) {
            // mPayChannel was set in the dialog callback before submitting. 2 starts WeChat, 3
            // starts Alipay, and any other value starts nothing.
            if (mViewModel.mPayChannel == 2) {
                PayHelper.payWechat(this, it.nonceStr, it.prePayId, it.sign, it.timeStamp.toString())
            } else if (mViewModel.mPayChannel == 3) {
                PayHelper.payAli(this, it.sign)
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mConfirmOrderListAdapter =
            SubmitOrderListAdapter(R.layout.item_confirm_order, null)
        mDataBinding.rvOrder.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvOrder.adapter = mConfirmOrderListAdapter
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvPayNow.setOnClickListener {
            PayDialogHelper.showDialog(this, mDataBinding.tvOrderPrice.text.toString()) { dialog, payType ->
                dialog!!.dismiss()
                // Stored before submitting so the order observer can pick the matching pay SDK.
                mViewModel.mPayChannel = payType
                val dataList = arrayListOf<SubmitItemBean>()
                for (itemBean in mDataList) {
                    val submitItemBean = SubmitItemBean()
                    submitItemBean.goodsId = itemBean.goodsId
                    // Only goods id and count are sent, so the totals shown on screen are not part
                    // of the request.
                    submitItemBean.gooodsCount = itemBean.goodsTotal
                    dataList.add(submitItemBean)
                }
                // The created order comes back through mOrderResult, which initDataObserver
                // watches.
                mViewModel.submitShopCarOrder(dataList, payType)
            }
        }
    }
}
