/*
 * Draws a shipment tracking timeline: each row splits its timestamp into date and time, picks a
 * collected, signed or in-transit icon from the status text, and hides the connecting line above
 * the first row and below the last.
 */
package com.ixrovio.bottle.module.store.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.LogisticsBean

class LogisticsAdapter(layout: Int, listData: ArrayList<LogisticsBean.FastMailData>?) :
    BaseQuickAdapter<LogisticsBean.FastMailData, BaseViewHolder>(layout, listData) {

    override fun convert(holder: BaseViewHolder, item: LogisticsBean.FastMailData) {
        val time = item.time
        // The part before the first space becomes the date and the next part the time; a value
        // with no space leaves one entry and list[1] throws, and text after a second space is
        // dropped.
        val list = time.split(" ")
        holder.setText(R.id.tv_date,list[0])
        holder.setText(R.id.tv_time,list[1])
        holder.setText(R.id.tv_context,item.context)
        if (item.status == "揽收") {
            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.drawable.icon_store_logistics_send)
        } else if (item.status == "签收") {
            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.drawable.icon_store_logistics_receive)
        } else {
            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.drawable.icon_store_logistics_truck)
        }
        // Position 0 is checked first, so in a one-entry list that row takes the first branch and
        // keeps its lower line.
        when(holder.absoluteAdapterPosition){
            0 -> {
                holder.setGone(R.id.iv_line_up,true)
                holder.setVisible(R.id.iv_line_down,true)
            }
            data.size-1 -> {
                holder.setVisible(R.id.iv_line_up,true)
                holder.setGone(R.id.iv_line_down,true)
            }
            else -> {
                holder.setVisible(R.id.iv_line_up,true)
                holder.setVisible(R.id.iv_line_down,true)
            }
        }
    }
}
