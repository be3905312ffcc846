/*
 * Binds goods rows for a list with load-more support, rounding the cover image corners and
 * coloring the part of the name that matches the current search text. The search text is held in
 * the adapter and read on every bind, so it must be set before rows are bound.
 */
package com.ixrovio.bottle.module.drink.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.GoodsItemBean

import java.util.ArrayList

class GoodsListAdapter(layout: Int, listData: ArrayList<GoodsItemBean>? = null) :
    BaseQuickAdapter<GoodsItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    private var mSearchText = ""
    override fun convert(holder: BaseViewHolder, item: GoodsItemBean) {
        Glide.with(context)
            .load(item.cover_image)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_pic))

        // Both sides are lowercased, so the match ignores case: name "Red Wine" with search "wine"
        // gives index 4 and colors characters 4 to 8.
        val index = item.name.lowercase().indexOf(mSearchText.lowercase())
        val spannableString = SpannableStringBuilder(item.name)
        // Highlight the search text only when the name contains it
        if (index >= 0) {
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#CE0505")), index, index + mSearchText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.setText(R.id.tv_goods_name, spannableString)
        holder.setText(R.id.tv_bottle_prize, item.price_without_bottle.value)
        holder.setText(R.id.tv_vip_prize, item.vip_price.value)

        holder.setText(R.id.tv_normal_prize, "¥" + item.goods_normal_price.value)
        holder.getView<TextView>(R.id.tv_normal_prize).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

    }

    /**
     * Only stores the text; rows already on screen keep their old highlight until they are bound
     * again.
     */
    fun setSearchTex(searchText: String) {
        mSearchText = searchText
    }

}
