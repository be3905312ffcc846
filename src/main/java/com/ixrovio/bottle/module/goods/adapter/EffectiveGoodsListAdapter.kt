/*
 * Binds one shopping-cart entry per row: rounded image, name, struck-through original price, a VIP
 * or non-VIP price, quantity and checkbox state. Each bind reads the item and the current VIP
 * state and rewrites the row's views. Stock decides whether the row can be checked and edited, the
 * quantity decides which step icons are gray, and the position decides whether the trailing
 * divider shows.
 */
package com.ixrovio.bottle.module.goods.adapter

import android.graphics.Paint
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.ShoppingCartBean

class EffectiveGoodsListAdapter(layoutResId: Int, listData: ArrayList<ShoppingCartBean.ItemBean>?) :
    BaseQuickAdapter<ShoppingCartBean.ItemBean, BaseViewHolder>(layoutResId, listData) {
    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean.ItemBean) {
        Glide.with(context)
            .load(item.couponImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name, item.couponName)
        holder.setText(R.id.tv_original_price, "¥${item.diffPrice}")
        holder.getView<AppCompatTextView>(R.id.tv_original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        if (LoginManager.getIsVip()) {
            holder.setText(R.id.tv_actual_price, item.vipPrice.toString())
            holder.setGone(R.id.iv_vip, false)
        } else {
            holder.setText(R.id.tv_actual_price, item.bottlePrice.toString())
            holder.setGone(R.id.tv_bottle, false)
        }
        holder.setText(R.id.tv_goods_total, "${item.goodsTotal}")
        // isChecked must be non-null here, because the !! throws on null.
        holder.getView<AppCompatCheckBox>(R.id.cb_check).isChecked = item.isChecked!!
        // A null maxInventory counts as in stock. Only exactly 0 shows the no-stock label,
        // disables the checkbox and hides the quantity controls.
        if (item.maxInventory == null || item.maxInventory != 0) {
            holder.setGone(R.id.tv_no_stock, true)
            holder.getView<AppCompatCheckBox>(R.id.cb_check)
                .setButtonDrawable(R.drawable.checkbox_yellow_gray_round)
            holder.getView<AppCompatCheckBox>(R.id.cb_check).isEnabled = true
            holder.setVisible(R.id.number_change, true)
        } else {
            holder.setVisible(R.id.tv_no_stock, true)
            holder.getView<AppCompatCheckBox>(R.id.cb_check)
                .setButtonDrawable(R.drawable.icon_cart_cant_check)
            holder.getView<AppCompatCheckBox>(R.id.cb_check).isEnabled = false
            holder.setGone(R.id.number_change, true)
        }
        // Only a count of exactly 10 grays the add icon, so 10 gives the gray icon and 9 or null
        // gives the normal one.
        if (item.goodsTotal == null || item.goodsTotal != 10) {
            holder.setImageResource(R.id.iv_add, R.drawable.icon_goods_add)
        } else {
            holder.setImageResource(R.id.iv_add, R.drawable.icon_goods_add_gray)
        }

        // Likewise only a count of 1 grays the reduce icon, so a null count leaves both icons
        // normal.
        if (item.goodsTotal == null || item.goodsTotal != 1) {
            holder.setImageResource(R.id.iv_reduce, R.drawable.icon_goods_reduce)
        } else {
            holder.setImageResource(R.id.iv_reduce, R.drawable.icon_goods_reduce_gray)
        }

        // The last row, at position data.size - 1, hides the divider. Every other row shows it
        // again, which matters for reused holders.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.view, true)
        } else {
            holder.setVisible(R.id.view, true)
        }
    }
}
