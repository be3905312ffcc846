/*
 * Binds atlas prize records: the prize image loaded by Glide with GlideRoundTransform (given 8),
 * the prize name, and a date. For the date, createTime is converted to Long and passed to
 * TimeUtil.getDateByStamp.
 */
package com.ixrovio.bottle.module.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.AtlasPrizeRecordBean

class AtlasPrizeListAdapter(layout: Int, listData: ArrayList<AtlasPrizeRecordBean>?) :
    BaseQuickAdapter<AtlasPrizeRecordBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: AtlasPrizeRecordBean) {
        Glide.with(context).load(item.image)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_prize_picture))
        holder.setText(R.id.tv_prize_name, item.prizeName)
        holder.setText(R.id.tv_date, TimeUtil.getDateByStamp(item.createTime.toLong()))
    }
}
