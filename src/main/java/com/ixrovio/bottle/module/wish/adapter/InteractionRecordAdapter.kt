/*
 * Binds interaction records in one of two modes fixed by mType at construction. Mode 2 shows a
 * ranking: the first three positions get their own rank backgrounds and the unread mark is hidden.
 * Any other mode uses the plain background and shows the unread mark for unread records. Every row
 * then shows name, message, message count, avatar and time, plus either a user card or a no-card
 * placeholder depending on whether userGender is present.
 */
package com.ixrovio.bottle.module.wish.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean

class InteractionRecordAdapter(layout: Int, private val mType: Int, listData: ArrayList<InteractionRecordItemBean>?) :
    BaseQuickAdapter<InteractionRecordItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InteractionRecordItemBean) {
        val ll = holder.getView<LinearLayout>(R.id.ll_interaction)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // Both branches set the background and the name padding on every bind, so a recycled row
        // moved out of the top three loses its rank styling.
        if (mType == 2) {
            // 前三名显示排行背景
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    ll.setBackgroundResource(R.drawable.bg_interaction_rank1)
                    // The 20px top padding on the name applies only to the three rank rows.
                    tvName.setPadding(0, 20, 0, 0)
                }
                1 -> {
                    ll.setBackgroundResource(R.drawable.bg_interaction_rank2)
                    tvName.setPadding(0, 20, 0, 0)
                }
                2 -> {
                    ll.setBackgroundResource(R.drawable.bg_interaction_rank3)
                    tvName.setPadding(0, 20, 0, 0)
                }
                else -> {
                    ll.setBackgroundResource(R.drawable.bg_wish_interaction)
                    tvName.setPadding(0, 0, 0, 0)
                }
            }
            //不显示未读标记
            holder.setGone(R.id.iv_unread, true)
        } else {
            // Outside ranking mode, isRead 0 means unread; any other value hides the mark.
            ll.setBackgroundResource(R.drawable.bg_wish_interaction)
            tvName.setPadding(0, 0, 0, 0)
            //未读已读
            if (item.isRead == 0) {
                //未读
                holder.setVisible(R.id.iv_unread, true)
            } else {
                //已读
                holder.setGone(R.id.iv_unread, true)
            }
        }

        //用户名
        holder.setText(R.id.tv_name, item.userName)

        //信息
        holder.setText(R.id.tv_message, item.sendText)

        //条数
        holder.setText(R.id.tv_message_count, item.count.toString() + "条")

        //头像
        Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.iv_avatar))

        //时间
        holder.setText(R.id.tv_time, TimeUtil.handleTime(item.gmtCreate))

        //有无用户卡片
        if (item.userGender == null) {
            //无用户卡片数据，无卡片
            holder.setGone(R.id.ll_has_data, true)
            // A null userGender is the only test for a missing card; the other card fields are not
            // read in that case.
            holder.setVisible(R.id.ll_no_data, true)
        } else {
            //有卡片，设置用户卡片数据
            //星座
            Glide.with(context).load(item.constellationUrl).into(holder.getView<ImageView>(R.id.iv_constellation))
            holder.setText(R.id.tv_constellation, item.constellation)
            //性别
            if (item.userGender == "MALE") {
                // MALE and FEMALE pick the gender icon and the age background; any other non-null
                // value leaves those two views as the previous bind set them.
                holder.getView<ImageView>(R.id.iv_gender).setImageResource(R.drawable.icon_login_male)
                holder.getView<LinearLayout>(R.id.ll_age).setBackgroundResource(R.drawable.bg_blue_conner10)
            } else if (item.userGender == "FEMALE") {
                holder.getView<ImageView>(R.id.iv_gender).setImageResource(R.drawable.icon_login_female)
                holder.getView<LinearLayout>(R.id.ll_age).setBackgroundResource(R.drawable.bg_pink_conner10)
            }

            //年龄
            holder.setText(R.id.tv_age, item.userAge.toString())

            // The card layout and the placeholder are swapped in both branches, so a recycled row
            // shows exactly one of them.
            holder.setVisible(R.id.ll_has_data, true)
            holder.setGone(R.id.ll_no_data, true)
        }
    }
}
