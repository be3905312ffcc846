/*
 * Binds each recommended goods row: name, a price chosen by the user's VIP status, a
 * struck-through reference price, a rounded image loaded through Glide, and a divider hidden on
 * the last row.
 */
package com.ixrovio.bottle.module.vip.adapter

import android.graphics.Paint
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.RecommendGoodsBean

class RecommendGoodsAdapter(layout: Int, listData: ArrayList<RecommendGoodsBean>?) :
    BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: RecommendGoodsBean) {
        holder.setText(R.id.tv_goods_name, item.goodsName)
        // VIP status is read on every bind, so prices follow it only for rows that get rebound.
        if (LoginManager.getIsVip()) {
            holder.setText(R.id.tv_price, item.vipPrice.toString())
        } else {
            holder.setText(R.id.tv_price, item.bottlePrice.toString())
        }
        holder.setText(R.id.tv_original_prize, "¥" + item.diffPrice)
        (holder.getView(R.id.tv_original_prize) as AppCompatTextView).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        Glide.with(context).load(item.imageUrl)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        // Only the last position hides its divider; with 5 items that is position 4.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.view, true)
        } else {
            holder.setVisible(R.id.view, true)
        }
    }
}
