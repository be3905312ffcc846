/*
 * Binds order item rows on pages without click handling, showing the image, name, SKU text, unit
 * price, struck-through original price and count.
 */
package com.ixrovio.bottle.module.online.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.OnlineOrderItemBean.OrderItem

/**
 * 综合Order与订单详情两个页面中的商品列表条目所采用的适配器(无点击事件)
 */
class OnlineSubOrderListAdapter(layout: Int, listData: ArrayList<OrderItem>) :
    BaseQuickAdapter<OrderItem, BaseViewHolder>(layout, listData) {
    protected override fun convert(holder: BaseViewHolder, item: OrderItem) {
        Glide.with(context).load(item.goodsImage).into(holder.getView<ImageView>(R.id.iv_goods_pic))
        holder.setText(R.id.tv_goods_name, item.goodsName)
        // A null skuText is written as an empty string so a recycled row does not keep the
        // previous item's text.
        if (item.skuText != null) {
            holder.setText(R.id.choose_desc, item.skuText)
        } else {
            holder.setText(R.id.choose_desc, "")
        }
        // Integer prices are divided by 100 as Float and appended using Float's default text, so
        // 1990 shows "¥19.9" and 2000 shows "¥20.0", not two fixed decimals.
        holder.setText(R.id.tv_price, "¥" + item.itemUnitPrice.toFloat() / 100)
        holder.setText(
            R.id.tv_original_price,
            "¥" + item.itemUnitOriginalPrice.toFloat() / 100
        )
        holder.setText(R.id.tv_goods_number, "x" + item.goodsCount)
        holder.getView<TextView>(R.id.tv_original_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }
}
