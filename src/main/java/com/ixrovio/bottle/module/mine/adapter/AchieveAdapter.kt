/*
 * Binds achievement records into a list as a vertical timeline: title, time formatted by TimeUtil,
 * the view1 and view2 elements around each entry, and an icon. Rows are recycled, so every branch
 * sets both views' visibility and the icon's size explicitly. A row therefore never keeps state
 * from the item it showed before.
 */
package com.ixrovio.bottle.module.mine.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.network.bean.AchievementItemBean

class AchieveAdapter(layout: Int, listData: ArrayList<AchievementItemBean>?) :
    BaseQuickAdapter<AchievementItemBean, BaseViewHolder>(layout, listData) {

    override fun convert(holder: BaseViewHolder, item: AchievementItemBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.achievementName
        val textView = holder.getView<TextView>(R.id.time)
        textView.text = TimeUtil.handleTime(item.achievementTime)

        // With three items, position 0 hides view1, position 2 hides view2, and position 1 shows
        // both. With a single item, this first branch wins, so view2 stays visible.
        if (holder.absoluteAdapterPosition == 0) {
            holder.setGone(R.id.view1, true)
            holder.setVisible(R.id.view2, true)
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.view1, true)
            holder.setGone(R.id.view2, true)
        } else {
            holder.setVisible(R.id.view1, true)
            holder.setVisible(R.id.view2, true)
        }
        // A missing image gets a 10dp gray circle, and a present image is loaded by Glide at 45dp.
        // Both sizes are converted to pixels for the current density.
        if (item.achievementImage == null) {
            holder.getView<ImageView>(R.id.iv_img).setImageResource(R.drawable.circle_gray)
            val params =
                RelativeLayout.LayoutParams(
                    CommonUtil.dp2px(10.0f, context),
                    CommonUtil.dp2px(10.0f, context)
                )
            // Replacing the whole LayoutParams drops any rules set earlier, so centring is added
            // again on each bind.
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            holder.getView<ImageView>(R.id.iv_img).layoutParams = params
        } else {
            Glide.with(context).load(item.achievementImage)
                .into(holder.getView<ImageView>(R.id.iv_img))
            val params =
                RelativeLayout.LayoutParams(
                    CommonUtil.dp2px(45.0f, context),
                    CommonUtil.dp2px(45.0f, context)
                )
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            holder.getView<ImageView>(R.id.iv_img).layoutParams = params
        }
    }


}
