/*
 * Binds photo strings into grid tiles. An empty string becomes an add tile, and any other value is
 * loaded as an image. The tile at adapter position 0 also gets a cover marker.
 */
package com.ixrovio.bottle.module.mine.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R

class PhotoAdapter constructor(
        layoutId: Int,
        listData: ArrayList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, listData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The add tile uses the add-photo background and hides the delete and cover views.
        if (item.isEmpty()) {
            holder.getView<RelativeLayout>(R.id.rl_photo).setBackgroundResource(R.drawable.icon_mine_add_photo)
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.iv_cover, true)
            Glide.with(context)
                    .load("")
                    .into(holder.getView<ImageView>(R.id.iv_photo))
        } else {
            // Clears any add-photo background a recycled holder may still carry.
            holder.getView<RelativeLayout>(R.id.rl_photo).setBackgroundResource(0)
            holder.setVisible(R.id.iv_delete, true)
            // Only the absolute first position shows the cover marker. Other positions hide it
            // explicitly because holders are reused.
            if (holder.absoluteAdapterPosition == 0) {
                holder.setVisible(R.id.iv_cover, true)
            } else {
                holder.setGone(R.id.iv_cover, true)
            }
            Glide.with(context)
                    .load(item)
                    .into(holder.getView<ImageView>(R.id.iv_photo))
        }
    }
}
