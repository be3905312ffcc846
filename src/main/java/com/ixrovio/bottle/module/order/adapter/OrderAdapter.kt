/*
 * Binds order line items into rows that show the image, the name, the quantity (the size of the
 * item's detail list) and the price in hundredths divided by 100. The type given at construction
 * chooses which extra label is shown.
 */
package com.ixrovio.bottle.module.order.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.OrderItemBean

class OrderAdapter(layout: Int, listData: ArrayList<OrderItemBean.OrderItem>?,type:Int) :
    BaseQuickAdapter<OrderItemBean.OrderItem, BaseViewHolder>(layout, listData){
    private var mType : Int = type
    override fun convert(holder: BaseViewHolder, item: OrderItemBean.OrderItem) {
        Glide.with(context)
            .load(item.couponImage)
            .transform(GlideRoundTransform(context, 10))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name,item.couponName)
        holder.setText(R.id.tv_number,"x"+item.orderDetailDTOList.size)
        holder.setText(R.id.tv_price, (item.itemSellPrice.toFloat() / 100).toString())
        // Type 0 reveals the order-detail label and any other type reveals the refund-status
        // label. Neither branch hides the other label, so its visibility comes from the layout.
        if(mType==0){
            holder.setVisible(R.id.tv_order_detail,true)
        }else{
            holder.setVisible(R.id.tv_refund_status,true)
        }
        // Only the last row hides the divider: with 3 items, position 2 hides it and positions 0
        // and 1 show it.
        if(holder.absoluteAdapterPosition==data.size-1){
            holder.setGone(R.id.view,true)
        }else{
            holder.setVisible(R.id.view,true)
        }

    }


}
