/*
 * Binds one store order per row from its first sub-order: picture, name, unit price, count and
 * total, then sets the status text and shows or hides the confirm-receipt button, the logistics
 * button and the pay-status line according to the order status. LoadMoreModule lets the list page
 * in further orders.
 */
package com.ixrovio.bottle.module.store.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import java.math.BigDecimal

class BottleDrinkOrderListAdapter(layout: Int, listData: ArrayList<StoreOrderItemBean>?) :
    BaseQuickAdapter<StoreOrderItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StoreOrderItemBean) {
        // Only the first sub-order is shown; an order with an empty subOrderList throws here.
        val info = item.subOrderList[0]
        Glide.with(context).load(info.goodsImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_store_goods_name,info.goodsName)
        // Amounts are in cents. Unit price = total / (goods count × 100), e.g. 3000 / (3 × 100) =
        // "¥10.00", and 1000 / 300 gives "¥3.33".
        holder.setText(R.id.tv_price1, "¥"+ (BigDecimal(item.orderMoneyPrice).divide(BigDecimal(item.orderGoodsTotal*100), 2, java.math.RoundingMode.HALF_UP)))
        holder.setText(R.id.tv_goods_number,"x"+info.goodsCount)
        // The total is cents divided by 100 with no fixed scale, so 3000 shows "¥30" and 1050
        // "¥10.5", unlike the two-decimal unit price above; a zero orderGoodsTotal makes that
        // unit-price divide throw.
        holder.setText(R.id.tv_price2,"¥"+(BigDecimal(item.orderMoneyPrice).divide(BigDecimal(100))))
        //状态
        when(item.orderStatus){
            "TRANSACTION_SUCC" -> {
                //交易完成
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).visibility = View.GONE
                // Here and in each branch below, the buttons and pay-status line are set
                // explicitly because rows are recycled; a status matching none of the four
                // branches leaves them as the previous item set them.
                holder.getView<RadiusTextView>(R.id.tv_look_logistics).visibility = View.VISIBLE
                holder.setText(R.id.tv_status,"已收货")
                holder.getView<TextView>(R.id.tv_pay_status).visibility = View.GONE
            }
            "WAIT_DELIVER" -> {
                //待发货
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).visibility = View.GONE
                holder.getView<RadiusTextView>(R.id.tv_look_logistics).visibility = View.GONE
                holder.setText(R.id.tv_status,"待发货")
                holder.getView<TextView>(R.id.tv_pay_status).visibility = View.VISIBLE
                // With nothing shipped yet, the pay-status line is reused for a grey no-logistics
                // notice.
                holder.setText(R.id.tv_pay_status,"暂无物流信息")
                holder.getView<TextView>(R.id.tv_pay_status).setTextColor(Color.parseColor("#8D8D8D"))
            }
            "FINISH_DELIVER" -> {
                //待确认收货
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).visibility = View.VISIBLE
                // Both buttons appear together only in this shipped, awaiting-receipt state;
                // waiting and closed orders hide both.
                holder.getView<RadiusTextView>(R.id.tv_look_logistics).visibility = View.VISIBLE
                holder.setText(R.id.tv_status,"待收货")
                holder.getView<TextView>(R.id.tv_pay_status).visibility = View.GONE
            }
            "TRANSACTION_CLOSE" -> {
                //订单关闭
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).visibility = View.GONE
                holder.getView<RadiusTextView>(R.id.tv_look_logistics).visibility = View.GONE
                holder.setText(R.id.tv_status,"订单取消")
                // For a closed order the pay-status line is shown only for the two refund states;
                // any other pay status hides it.
                if (info.subOrderPayStatus == "REFUND_SUCC") {
                    holder.getView<TextView>(R.id.tv_pay_status).visibility = View.VISIBLE
                    holder.setText(R.id.tv_pay_status,"已退款")
                    holder.getView<TextView>(R.id.tv_pay_status).setTextColor(Color.parseColor("#000000"))
                } else if(info.subOrderPayStatus == "REFUND_ING") {
                    holder.getView<TextView>(R.id.tv_pay_status).visibility = View.VISIBLE
                    // The colour is set on every visible branch because a recycled row may still
                    // carry the black refunded colour or the grey notice colour.
                    holder.setText(R.id.tv_pay_status,"退款中")
                    holder.getView<TextView>(R.id.tv_pay_status).setTextColor(Color.parseColor("#CA1919"))
                } else {
                    holder.getView<TextView>(R.id.tv_pay_status).visibility = View.GONE
                }
            }
        }
    }

}
