/*
 * Binds each PrizeItemBean row with only its image, loaded by Glide into iv_prize_pic, and its
 * name. Unlike the sibling adapters, this one takes a non-null list.
 */
package com.ixrovio.bottle.module.bottle.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.PrizeItemBean

class PrizeListAdapter(layout: Int, listData: ArrayList<PrizeItemBean>) : BaseQuickAdapter<PrizeItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: PrizeItemBean) {
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_prize_pic))
        holder.setText(R.id.tv_prize_name, item.name)
    }

}
