/*
 * Binds the line items of a single order inside an OrderListAdapter row and keeps the whole order
 * so each line can read its recipient record and id. Every line shows its coupon name, validity
 * date, quantity, price and image. The status badge is visible only on the first line, so it
 * appears once per order. Tapping any line opens OrderDetailActivity with the order id and that
 * line's index, marked as a purchase or a gift by whether a recipient record exists.
 */
package com.ixrovio.bottle.module.order.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.module.order.view.OrderDetailActivity
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.OrderItemBean

class OrderSubListAdapter(layout: Int, orderData:OrderItemBean) : BaseQuickAdapter<OrderItemBean.OrderItem, BaseViewHolder>(layout,orderData.orderItemList),
    LoadMoreModule {
    /**
     * Supplies the recipient record and the id, and its orderItemList is the list this adapter
     * displays.
     */
    var mOrderData = orderData
    /**
     * Set to the tapped line's position before the detail screen is launched.
     */
    var position = 0
    override fun convert(holder: BaseViewHolder, item: OrderItemBean.OrderItem) {

        holder.setText(R.id.tv_goods_name, item.couponName)
        holder.setText(
            R.id.tv_valid_period, String.format(
                MyStringUtil.getString(R.string.valid_period)
                , TimeUtil.getDateByStamp(item.passTime)
            )
        )
        holder.setText(R.id.tv_number,"x"+ item.orderDetailDTOList.size)
        holder.setText(R.id.tv_prize, (item.itemSellPrice.toFloat() / 100).toString())
        Glide.with(context)
            .load(item.couponImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        val tv_order_state = holder.getView<RadiusTextView>(R.id.tv_order_state)
        // The badge is visible only at position 0, but its text and colors below are set for every
        // line regardless.
        if(holder.absoluteAdapterPosition==0){
            tv_order_state.visibility = View.VISIBLE
        }else{
            tv_order_state.visibility = View.GONE
        }
        // No recipient record means a purchase and shows purchase-succeeded. Otherwise status 1
        // shows gift completed, and status 0 shows in progress until this line's passTime and
        // expired unclaimed after it. Any other value shows expired unclaimed. Expiry here uses
        // each line's own passTime, not the first line's.
        if(mOrderData.recipientRecord==null){
            tv_order_state.text="购买成功"
            tv_order_state.setTextColor(MyColorUtil.getColor(R.color.cF3C845))
            tv_order_state.setBgColor(MyColorUtil.getColor(R.color.cFFF3CE))
        }else if(mOrderData.recipientRecord.receiveStatus==1){
            tv_order_state.text="赠送完成"
            tv_order_state.setTextColor(MyColorUtil.getColor(R.color.white))
            tv_order_state.setBgColor(MyColorUtil.getColor(R.color.c7ECCFF))
        }else if(mOrderData.recipientRecord.receiveStatus==0){
            if(System.currentTimeMillis()<item.passTime){
                tv_order_state.text="赠送中"
                tv_order_state.setTextColor(MyColorUtil.getColor(R.color.white))
                tv_order_state.setBgColor(MyColorUtil.getColor(R.color.c7ECCFF))
            }else{
                tv_order_state.text="过期未领"
                tv_order_state.setTextColor(MyColorUtil.getColor(R.color.c999999))
                tv_order_state.setBgColor(MyColorUtil.getColor(R.color.cE5E5E5))
            }
        }else{
            tv_order_state.text="过期未领"
            tv_order_state.setTextColor(MyColorUtil.getColor(R.color.c999999))
            tv_order_state.setBgColor(MyColorUtil.getColor(R.color.cE5E5E5))
        }
        holder.getView<ConstraintLayout>(R.id.cl_order).setOnClickListener {
            position = holder.absoluteAdapterPosition
            val intent = Intent(context, OrderDetailActivity::class.java)
            // Purchases pass type 0 plus state 0, while gifts pass only type 1.
            if(mOrderData.recipientRecord==null){
                intent.putExtra("type", 0)
                intent.putExtra("state", 0)
            }else{
                intent.putExtra("type", 1)
            }
            intent.putExtra("id", mOrderData.id.toString())
            // Tells the detail screen which line of the order was tapped, for example 2 for the
            // third line.
            intent.putExtra("childIndex", holder.absoluteAdapterPosition)
            context.startActivity(intent)
        }

    }
}
