/*
 * Binds one product per list row: name, price without bottle, struck-through normal price, VIP
 * price, discount and cover image. Implementing LoadMoreModule lets the list use the library's
 * load-more paging with this adapter.
 */
package com.ixrovio.bottle.module.goods.adapter

import android.graphics.Paint
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.GoodsItemBean

class GoodsListAdapter(layoutResId: Int, listData: ArrayList<GoodsItemBean>?) :
    BaseQuickAdapter<GoodsItemBean, BaseViewHolder>(layoutResId, listData) , LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: GoodsItemBean) {
        holder.setText(R.id.tv_goods_name, item.name)
        // The bottle-price and VIP-price symbols both reuse goods_normal_price's currency symbol,
        // not a symbol of their own.
        holder.setText(
            R.id.tv_bottle_prize_symbol, item.goods_normal_price.currency_symbol
        )
        holder.setText(R.id.tv_bottle_prize, item.price_without_bottle.value)
        holder.setText(
            R.id.tv_normal_prize,
            "${item.goods_normal_price.currency_symbol}${item.goods_normal_price.value}"
        )
        // OR-ing the flag keeps the paint's existing flags and adds strike-through.
        holder.getView<AppCompatTextView>(R.id.tv_normal_prize).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        holder.setText(R.id.tv_vip_prize_symbol, item.goods_normal_price.currency_symbol)
        holder.setText(R.id.tv_vip_prize, item.vip_price.value)
        holder.setText(R.id.tv_discount, item.discount)
        Glide.with(context).load(item.cover_image).into(holder.getView<ImageView>(R.id.iv_goods_picture))
    }
}
