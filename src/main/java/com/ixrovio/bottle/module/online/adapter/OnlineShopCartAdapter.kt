/*
 * Binds each cart line of an online order to a row showing the product image with rounded corners,
 * name, chosen options, quantity and prices. Every price shown adds accessoriesPrice to a base
 * price. The struck-through price uses the official price. The main price is the VIP or regular
 * one, chosen by LoginManager.getIsVip(), with a matching badge. The quantity stepper icons are
 * recolored from total, so the row must be rebound after a count changes for them to update.
 */
package com.ixrovio.bottle.module.online.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean

/**
 * 在线下单购物车的适配器
 */
class OnlineShopCartAdapter(layout: Int, listData: ArrayList<OnlineOrderShopCartBean.ShopCartItem>?) :
    BaseQuickAdapter<OnlineOrderShopCartBean.ShopCartItem, BaseViewHolder>(layout, listData) {
    protected override fun convert(holder: BaseViewHolder, item: OnlineOrderShopCartBean.ShopCartItem) {
        Glide.with(context)
            .load(item.productImg)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods))
        holder.setText(R.id.tv_goods_name, item.productName)
        holder.setText(R.id.tv_sub, item.chooseDesc)
        holder.setText(R.id.tv_count, item.total.toString() + "")
        holder.setText(
            R.id.tv_price_symbol,
            "¥" + CommonUtil.toFixed2(item.productOfficialPrice + item.accessoriesPrice)
        )
        // The strike-through flag is ORed into the existing paint flags, so other flags on the
        // text are kept and rebinding a recycled row leaves it set.
        holder.getView<TextView>(R.id.tv_price_symbol).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        if (LoginManager.getIsVip()) {
            holder.setText(
                R.id.tv_price,
                "¥" + CommonUtil.toFixed2(item.productVipPrice + item.accessoriesPrice)
            )
            holder.setImageResource(R.id.iv_price_type, R.drawable.icon_black_card_light)
        } else {
            holder.setText(
                R.id.tv_price,
                "¥" + CommonUtil.toFixed2(item.productPrice + item.accessoriesPrice)
            )
            holder.setImageResource(R.id.iv_price_type, R.drawable.icon_bottle_price)
        }
        // The minus icon is gray at total 1 or below, and the plus icon is gray only at exactly
        // 10. For example, total 1 shows a gray minus and an active plus. Only the icons change
        // here; no click handling is attached.
        if (item.total > 1) {
            holder.setImageResource(R.id.reduce_count, R.drawable.icon_goods_reduce)
        } else {
            holder.setImageResource(R.id.reduce_count, R.drawable.icon_goods_reduce_gray)
        }
        if (item.total == 10) {
            holder.setImageResource(R.id.add_count, R.drawable.icon_goods_add_gray)
        } else {
            holder.setImageResource(R.id.add_count, R.drawable.icon_goods_add)
        }
    }
}
