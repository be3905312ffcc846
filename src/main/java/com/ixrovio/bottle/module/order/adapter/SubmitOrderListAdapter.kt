/*
 * Binds each shopping cart item on the order submission screen to one row. The row shows a
 * struck-through original price and an actual price. The actual price and its badge are chosen by
 * whether LoginManager reports the current user as a VIP.
 */
package com.ixrovio.bottle.module.order.adapter

import android.graphics.Paint
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.ShoppingCartBean

/**
 * description: 提交订单商品列表
 */
internal class SubmitOrderListAdapter(layout: Int, listData: ArrayList<ShoppingCartBean.ItemBean>?) :
    BaseQuickAdapter<ShoppingCartBean.ItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean.ItemBean) {
        Glide.with(context).load(item.couponImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name, item.couponName)
        // The original price is the item's diffPrice with a yuan sign in front, for example 30
        // shows as "¥30".
        holder.setText(R.id.tv_original_price, "¥${item.diffPrice}")
        // The strike-through flag is ORed into the existing paint flags, so any other flags on the
        // paint are kept.
        holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // VIP users see vipPrice and the iv_vip badge; everyone else sees bottlePrice and the
        // tv_bottle label.
        if (LoginManager.getIsVip()) {
            holder.setText(
                R.id.tv_actual_price,
                item.vipPrice.toString()
            )
            // setGone with false makes the badge visible.
            holder.setGone(R.id.iv_vip, false)
        } else {
            holder.setText(
                R.id.tv_actual_price,
                item.bottlePrice.toString()
            )
            holder.setGone(R.id.tv_bottle, false)
        }
        // The quantity shows with an "x" prefix, for example 3 shows as "x3".
        holder.setText(R.id.tv_goods_number, "x${item.goodsTotal}")
    }
}
