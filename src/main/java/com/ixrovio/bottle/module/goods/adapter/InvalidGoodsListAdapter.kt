/*
 * Binds one invalid cart entry: rounded image, name, struck-through original price and a price
 * chosen by the VIP state. Unlike the effective list, it binds no checkbox, quantity or stock
 * controls, so those rows stay as the layout defines them.
 */
package com.ixrovio.bottle.module.goods.adapter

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

class InvalidGoodsListAdapter(layoutResId: Int, listData: ArrayList<ShoppingCartBean.ItemBean>?) :
    BaseQuickAdapter<ShoppingCartBean.ItemBean, BaseViewHolder>(layoutResId, listData) {
    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean.ItemBean) {
        Glide.with(context)
            .load(item.couponImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name, item.couponName)
        // The original price is always prefixed with ¥, whatever the item holds.
        holder.setText(R.id.tv_original_price, "¥${item.diffPrice}")
        holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // VIP users see vipPrice and the VIP icon. Everyone else sees bottlePrice and the
        // tv_bottle view.
        if (LoginManager.getIsVip()) {
            holder.setText(R.id.tv_actual_price, item.vipPrice.toString())
            holder.setGone(R.id.iv_vip, false)
        } else {
            holder.setText(R.id.tv_actual_price, item.bottlePrice.toString())
            holder.setGone(R.id.tv_bottle, false)
        }
        // The last row hides its divider and all others show it.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.view, true)
        } else {
            holder.setVisible(R.id.view, true)
        }
    }
}
