/*
 * Binds each DeliverResultBean.Bottle row. Glide loads the bottle image into iv_prize_pic, and the
 * name and amount fill the text views.
 */
package com.ixrovio.bottle.module.bottle.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.DeliverResultBean

class DeliverPrizeAdapter(layout: Int, listData: ArrayList<DeliverResultBean.Bottle>?) : BaseQuickAdapter<DeliverResultBean.Bottle, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: DeliverResultBean.Bottle) {
        Glide.with(context).load(item.bottleImage).into(holder.getView<ImageView>(R.id.iv_prize_pic))
        holder.setText(R.id.tv_prize_name, item.bottleName)
        // The amount is shown with an x prefix, so 3 becomes "x3".
        holder.setText(R.id.tv_prize_number, "x"+item.amount)
    }

}
