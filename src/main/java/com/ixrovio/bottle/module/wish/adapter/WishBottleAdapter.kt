/*
 * Binds a single-select grid of bottles: a click makes the tapped bean the only checked one, or
 * clears them all when it was already checked, and bottleDetailBean tracks the chosen bean.
 */
package com.ixrovio.bottle.module.wish.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.WishBottleItemBean

class WishBottleAdapter(layout: Int, listData: ArrayList<WishBottleItemBean>?) :
    BaseQuickAdapter<WishBottleItemBean, BaseViewHolder>(layout, listData) {

    /**
     * Also set during binding whenever a checked row is bound, so it follows the last checked row
     * bound; reset to null on deselect.
     */
    var bottleDetailBean: WishBottleItemBean? = null

    override fun convert(holder: BaseViewHolder, item: WishBottleItemBean) {
        Glide.with(context).load(item.bottleImg).into(holder.getView<ImageView>(R.id.iv_bottle))
        holder.setText(R.id.tv_bottle_name, item.bottleName)

        if (item.isCheck) {
            holder.getView<LinearLayoutCompat>(R.id.ll_bg).setBackgroundResource(R.drawable.bg_white_conner4)
            bottleDetailBean = item
        } else {
            holder.getView<LinearLayoutCompat>(R.id.ll_bg).setBackgroundResource(R.drawable.bg_gray_conner4)
        }

        holder.getView<LinearLayoutCompat>(R.id.ll_bg).setOnClickListener {
            if (item.isCheck) {
                //再次点击属于取消
                bottleDetailBean = null
                data.forEach {
                    it.isCheck = it == item
                }
                // The loop above leaves only item checked, then this line unchecks it, so every
                // bean ends unchecked; only this row is redrawn.
                data[holder.absoluteAdapterPosition].isCheck = false
                notifyItemChanged(holder.absoluteAdapterPosition)
            } else {
                //点击属于选中
                bottleDetailBean = item
                data.forEach {
                    it.isCheck = it == item
                }
                // A full refresh also redraws the previously checked row with the gray background.
                notifyDataSetChanged()
            }
        }
    }
}
