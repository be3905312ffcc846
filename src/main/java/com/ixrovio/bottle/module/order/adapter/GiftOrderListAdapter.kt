/*
 * Binds one row per gift record in a paged list. The first entry of the item's detail list
 * supplies the coupon name, validity date, price and image, and the size of that list becomes the
 * quantity. The recipient record's receive status and the first detail's expiry time together
 * choose the status badge and decide whether the send-to-friend button appears. Tapping a row
 * opens OrderDetailActivity for that record.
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
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean

class GiftOrderListAdapter(layout: Int, listData: ArrayList<RecipientOrderItemBean>?) :
    BaseQuickAdapter<RecipientOrderItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    /**
     * Set to the tapped row's adapter position just before the detail screen is launched.
     */
    var position = 0
    override fun convert(holder: BaseViewHolder, item: RecipientOrderItemBean) {
        // Each bound item is expected to have at least one detail entry, and only the first one is
        // read for the display fields.
        val orderDetailDTO = item.orderDetailList[0]
        holder.setText(R.id.tv_goods_name, orderDetailDTO.couponName)
        holder.setText(R.id.tv_valid_period, String.format(MyStringUtil.getString(R.string.valid_period)
            , TimeUtil.getDateByStamp(orderDetailDTO.passTime)))
        holder.setText(R.id.tv_number,"x"+item.orderDetailList.size)
        // The price is stored in hundredths, so 1250 becomes "12.5" as a Float string, with no
        // fixed two-decimal formatting.
        holder.setText(R.id.tv_prize, (orderDetailDTO.sellPrice.toFloat() / 100).toString())
        holder.setText(R.id.tv_order_time, String.format(MyStringUtil.getString(R.string.order_time)
            , TimeUtil.getDateByStamp(item.orderTime)))
        holder.setText(R.id.tv_order_number, String.format(MyStringUtil.getString(R.string.order_number),item.orderId))
        Glide.with(context)
            .load(orderDetailDTO.couponImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        val tv_order_state = holder.getView<RadiusTextView>(R.id.tv_order_state)
        // Status 1 shows the completed badge. Status 0 depends on passTime, an epoch-millisecond
        // value compared with the clock: before it the badge shows in progress, after it expired
        // unclaimed. Any other value, including null, also shows expired unclaimed.
        if(item.recipientRecord.receiveStatus==1){
            tv_order_state.text="赠送完成"
            tv_order_state.setTextColor(MyColorUtil.getColor(R.color.white))
            tv_order_state.setBgColor(MyColorUtil.getColor(R.color.c7ECCFF))
        }else if(item.recipientRecord.receiveStatus==0){
            if(System.currentTimeMillis()<orderDetailDTO.passTime){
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

        val tv_send_to_friend = holder.getView<RadiusTextView>(R.id.tv_send_to_friend)

        // The button appears under the same condition as the in-progress badge. Every other case
        // sets it to GONE, so a recycled row never keeps an earlier visible button.
        if (item.recipientRecord.receiveStatus !=null
            &&item.recipientRecord.receiveStatus==0
            &&System.currentTimeMillis()<item.orderDetailList.get(0).passTime) {
            tv_send_to_friend.text = "送给好友"
            tv_send_to_friend.setTextColor(MyColorUtil.getColor(R.color.c010101))
            tv_send_to_friend.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
            tv_send_to_friend.visibility = View.VISIBLE
        }else{
            tv_send_to_friend.visibility = View.GONE
        }

        // The listener is set on every bind and replaces the one left from the row this holder
        // showed before.
        holder.getView<ConstraintLayout>(R.id.cl_order_item).setOnClickListener {
            position=holder.absoluteAdapterPosition
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("id", item.id.toString())
            // Gift rows always open child index 0, while OrderSubListAdapter passes the index of
            // the tapped line.
            intent.putExtra("childIndex", 0)
            context.startActivity(intent)
        }
    }

}
