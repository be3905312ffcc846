/*
 * Binds lottery prize records into list rows with a rounded image, name, a count and a
 * description. Implementing LoadMoreModule turns on BaseQuickAdapter's load-more support, so the
 * list can be paged.
 */
package com.ixrovio.bottle.module.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.LotteryRecordBean

class LotteryPrizeRecordAdapter(
    layoutId: Int,
    listData: ArrayList<LotteryRecordBean>?
) : BaseQuickAdapter<LotteryRecordBean, BaseViewHolder>(layoutId, listData), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LotteryRecordBean) {
        // GlideRoundTransform is built with the context and 8, and it runs on the prize image
        // before it is placed in the view.
        Glide.with(context)
            .load(item.prizeImageUrl)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_prize_picture))
        holder.setText(R.id.tv_prize_name, item.prizeName)
        // The count is prefixed with "x", so a prizeTotal of 3 shows as "x3".
        holder.setText(R.id.tv_prize_number, "x${item.prizeTotal}")
        holder.setText(R.id.tv_prize_day, item.prizeDesc)
    }
}
