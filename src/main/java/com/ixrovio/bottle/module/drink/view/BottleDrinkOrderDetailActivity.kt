/*
 * Shows the detail of one drink order. The order id comes from the launching intent and is handed
 * to the view model, which loads the order; the order observer then redraws the whole screen on
 * every emission. The order status picks the status icon, the label or refund line, and which
 * action buttons show. The address, goods, postage and price rows are filled from the delivery
 * info and the first sub-order. The logistics and confirm-receipt buttons only start view-model
 * requests, and their results come back through separate observers that navigate or reload.
 */
package com.ixrovio.bottle.module.drink.view

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityBottleDrinkOrderDetailBinding
import com.ixrovio.bottle.helper.DialogHelper
import com.ixrovio.bottle.module.drink.viewmodel.BottleDrinkOrderDetailViewModel
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import java.math.BigDecimal

class BottleDrinkOrderDetailActivity :
    BaseLifeCycleActivity<BottleDrinkOrderDetailViewModel,
            ActivityBottleDrinkOrderDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_bottle_drink_order_detail
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("订单详情")
    }

    override fun initData() {
        super.initData()
        // getStringExtra yields null when the extra is absent. The id is kept on the view model so
        // that the later copy, logistics and confirm actions reuse it.
        mViewModel.mOrderId = intent.getStringExtra("orderId")
        mViewModel.getStoreOrderDetail(mViewModel.mOrderId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mStoreOrderInfo.observe(this) {
            // Expects the order to carry at least one sub-order. Only the first one is read, both
            // here and when building the logistics intents.
            val subOrderInfo =
                it.subOrderInfos[0]
            // A status not matched here leaves the status views as the layout or an earlier
            // emission left them.
            when (it.orderStatus) {
                "WAIT_DELIVER" -> {
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_order_wait_deliver)
                    mDataBinding.tvStatus1.visibility = View.VISIBLE
                    mDataBinding.tvStatus1.text = "待发货"
                    mDataBinding.llStatus2.visibility = View.GONE
                    mDataBinding.tvLookLogistics.visibility = View.GONE
                    mDataBinding.tvConfirmReceive.visibility = View.GONE
                }
                "FINISH_DELIVER" -> {
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_wait_receive)
                    mDataBinding.tvStatus1.visibility = View.VISIBLE
                    mDataBinding.tvStatus1.text = "待收货"
                    mDataBinding.llStatus2.visibility = View.GONE
                    mDataBinding.tvLookLogistics.visibility = View.VISIBLE
                    mDataBinding.tvConfirmReceive.visibility = View.VISIBLE
                }
                "TRANSACTION_SUCC" -> {
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_store_had_receive)
                    mDataBinding.tvStatus1.visibility = View.VISIBLE
                    mDataBinding.tvStatus1.text = "已收货"
                    mDataBinding.llStatus2.visibility = View.GONE
                    mDataBinding.tvLookLogistics.visibility = View.VISIBLE
                    mDataBinding.tvConfirmReceive.visibility = View.GONE
                }
                "TRANSACTION_CLOSE" -> {
                    mDataBinding.ivOrderStatus.setImageResource(R.drawable.icon_bottle_drink_order_cancel)
                    // A closed order shows the full refund amount once the refund has succeeded,
                    // or a refunding notice while it runs. Any other pay status changes only the
                    // icon.
                    if (subOrderInfo.subOrderPayStatus == "REFUND_SUCC") {
                        mDataBinding.tvStatus1.visibility = View.GONE
                        mDataBinding.llStatus2.visibility = View.VISIBLE
                        // Amounts are in cents, and dividing by 100 always terminates, so no scale
                        // is needed. For example, 1990 becomes 19.9, shown as "19.9"; 2000 strips
                        // to 2E+1, which toPlainString prints as "20".
                        mDataBinding.tvRefund.text = "已为您全额退款¥${
                            BigDecimal(it.orderMoneyPrice)
                                .divide(BigDecimal(100))
                                .stripTrailingZeros()
                                .toPlainString()
                        }"
                        mDataBinding.tvLookLogistics.visibility = View.GONE
                        mDataBinding.tvConfirmReceive.visibility = View.GONE
                    } else if (subOrderInfo.subOrderPayStatus == "REFUND_ING") {
                        mDataBinding.tvStatus1.visibility = View.GONE
                        mDataBinding.llStatus2.visibility = View.VISIBLE
                        mDataBinding.tvRefund.text = "正在退款"
                        mDataBinding.tvLookLogistics.visibility = View.GONE
                        mDataBinding.tvConfirmReceive.visibility = View.GONE
                    }
                }
            }
            mDataBinding.tvCustomerName.text = it.userDeliveryAddress.consignee
            mDataBinding.tvCustomerPhone.text = it.userDeliveryAddress.phoneNo
            // Joins the non-null, non-blank address parts in order, each followed by a space, so
            // the text keeps a trailing space.
            var address = ""
            if (!it.userDeliveryAddress.province.isNullOrBlank()) {
                address += "${it.userDeliveryAddress.province} "
            }
            if (!it.userDeliveryAddress.city.isNullOrBlank()) {
                address += "${it.userDeliveryAddress.city} "
            }
            if (!it.userDeliveryAddress.region.isNullOrBlank()) {
                address += "${it.userDeliveryAddress.region} "
            }
            if (!it.userDeliveryAddress.street.isNullOrBlank()) {
                address += "${it.userDeliveryAddress.street} "
            }
            if (!it.userDeliveryAddress.address.isNullOrBlank()) {
                address += "${it.userDeliveryAddress.address} "
            }
            mDataBinding.tvAddress.text = address
            // Loads the first sub-order's image with GlideRoundTransform(this, 8) applied.
            Glide.with(this)
                .load(subOrderInfo.goodsImage)
                .transform(GlideRoundTransform(this, 8))
                .into(mDataBinding.ivStoreGoodsPic)
            mDataBinding.tvSoreGoodsName.text = subOrderInfo.goodsName
            mDataBinding.tvSoreGoodsNumber.text = "x${subOrderInfo.goodsTotal}"
            // A zero postage shows free shipping. Otherwise cents are converted as for the refund,
            // so 1000 shows as "10".
            if (it.orderDeliveryInfo.orderPostage == 0) {
                mDataBinding.tvDelivery.text = "配送方式：包邮"
            } else {
                mDataBinding.tvDelivery.text = "配送方式：快递 ¥${
                    BigDecimal(it.orderDeliveryInfo.orderPostage)
                        .divide(BigDecimal(100))
                        .stripTrailingZeros()
                        .toPlainString()
                }"
            }
            // The unit price is the sub-order total in cents divided by goodsTotal × 100, rounded
            // half-up to 2 places. For example, 2999 for 3 items gives 9.9966…, which rounds to
            // 10.00 and is shown as "10". A goodsTotal of 0 makes the division throw
            // ArithmeticException.
            mDataBinding.tvStoreGoodsPrice.text = "¥${
                BigDecimal(subOrderInfo.goodsMoneyPrice)
                    .divide(BigDecimal(subOrderInfo.goodsTotal * 100), 2, java.math.RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()
            }"
            // The line total is the sub-order amount converted from cents, not the unit price
            // times a count.
            mDataBinding.tvMoney.text = "¥${
                BigDecimal(subOrderInfo.goodsMoneyPrice)
                    .divide(BigDecimal(100))
                    .stripTrailingZeros()
                    .toPlainString()
            }"
            mDataBinding.tvStoreOrderNumber.text = "订单编号：${it.orderId}"
            mDataBinding.tvStoreOrderTime.text = "下单时间：${it.orderTime}"
        }
        // More than one waybill opens the list screen with the order id and image. Exactly one
        // opens the single tracking screen with its nu. An empty list does nothing. The !! calls
        // assume the order detail has already been loaded.
        mViewModel.mLogisticList.observe(this) {
            if (it.size > 1) {
                val intent =
                    Intent(this, BottleDrinkLogisticListActivity::class.java)
                intent.putExtra("goodsImg",
                    mViewModel.mStoreOrderInfo.value!!.subOrderInfos[0].goodsImage
                )
                intent.putExtra("orderId", mViewModel.mStoreOrderInfo.value!!.orderId)
                startActivity(intent)
            } else if (it.size == 1) {
                val intent = Intent(this, BottleDrinkLogisticsActivity::class.java)
                intent.putExtra("orderId", mViewModel.mOrderId)
                intent.putExtra("tickedId", it[0].nu)
                intent.putExtra("goodsImg",
                    mViewModel.mStoreOrderInfo.value!!.subOrderInfos[0].goodsImage)
                startActivity(intent)
            }
        }
        // After a successful confirmation the detail is fetched again, so the status block redraws
        // from the newly loaded status.
        mViewModel.mConfirmReceive.observe(this){
            ToastUtil.showToast("确认收货成功")
            mViewModel.getStoreOrderDetail(mViewModel.mOrderId)
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }
        // Only starts the request; navigation happens in the mLogisticList observer once the
        // records arrive.
        mDataBinding.tvLookLogistics.setOnClickListener {
            mViewModel.getOrderExpressByOrderId(mViewModel.mOrderId)
        }
        mDataBinding.tvCopy.setOnClickListener{
            // Copies the id received through the intent, not the orderId of the loaded detail.
            CommonUtil.copyContentToClipboard(mViewModel.mOrderId,this)
            ToastUtil.showToast("复制成功")
        }
        mDataBinding.tvConfirmReceive.setOnClickListener{
            // Confirming calls confirmReceive and closes the dialog. The outcome is reported
            // through mConfirmReceive, not here.
            DialogHelper.showCommonDialog(this,"确定收到货了吗？","为了保证您的权益\n请收到商品确认无误后再确认收货",
                "取消","确认",
                onOK = {
                    mViewModel.confirmReceive(mViewModel.mOrderId)
                    it.dismiss()
                },
                onCancel = {
                    it.dismiss()
                })
        }
    }
}
