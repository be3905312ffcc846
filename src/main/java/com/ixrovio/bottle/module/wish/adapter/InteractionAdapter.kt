/*
 * Binds a chat-style list of wish messages. Each row picks the left or right avatar and bubble by
 * comparing the sender with LoginManager.uid, and shows the text and a formatted time. For
 * messages that cost bottles, it builds a row of bottle icons, names and counts at bind time.
 * Because holders are recycled, every bind resets margins, visibility and the built child views.
 */
package com.ixrovio.bottle.module.wish.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.network.bean.InteractionItemBean

class InteractionAdapter(layout: Int, listData: ArrayList<InteractionItemBean>?) :
    BaseQuickAdapter<InteractionItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: InteractionItemBean) {
        //设置itemview间距
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_item)
        // A fresh LayoutParams on each bind keeps a recycled view from holding the margins of its
        // previous position.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The first row gets a 40dp top margin and the last row a 65dp bottom margin; with a
        // single item, position 0 matches the first branch, so it gets only the top margin.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                lp.setMargins(0, CommonUtil.dp2px(40f, context), 0, 0)
                linearLayout.layoutParams = lp
            }
            data.size - 1 -> {
                lp.setMargins(0, 0, 0, CommonUtil.dp2px(65f, context))
                linearLayout.layoutParams = lp
            }
            else -> {
                lp.setMargins(0, 0, 0, 0)
                linearLayout.layoutParams = lp
            }
        }

        holder.setText(R.id.tv_wish_words, item.sendText)
        holder.setText(R.id.tv_time, TimeUtil.handleTime(item.gmtCreate))

        //设置发送人头像
        if (item.sendUserId == LoginManager.uid) {
            Glide.with(context).load(item.sendUserAvatar).into(holder.getView<ImageView>(R.id.iv_avatar_mine))
            holder.getView<LinearLayout>(R.id.ll_interact)
                .setBackgroundResource(R.drawable.bg_interaction_mine)
            holder.setGone(R.id.iv_avatar_other, true)
            holder.setVisible(R.id.iv_avatar_mine, true)
        } else {
            Glide.with(context).load(item.sendUserAvatar).into(holder.getView<ImageView>(R.id.iv_avatar_other))
            holder.getView<LinearLayout>(R.id.ll_interact)
                .setBackgroundResource(R.drawable.bg_interaction_other)
            holder.setVisible(R.id.iv_avatar_other, true)
            holder.setGone(R.id.iv_avatar_mine, true)
        }


        //动态塞入消耗
        if (item.sendType == 1) {
            //无消耗
            holder.setGone(R.id.ll_type, true)
            // A sendType of 1 shows the tv_type text in place of the cost row; any other value
            // builds the cost row.
            holder.setVisible(R.id.tv_type, true)
        } else {
            //有消耗
            val linearLayout2 = holder.getView<LinearLayout>(R.id.ll_type)
            // Clearing first is needed because a recycled ll_type still holds the views of the
            // item bound before; without it they would pile up.
            linearLayout2.removeAllViews()

            val lp2 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            // The cost row starts with a gray 12sp label, 消耗：, padded 10px on the left.
            val tvConsume = TextView(context)
            tvConsume.layoutParams = lp2
            tvConsume.setTextColor(Color.parseColor("#999999"))
            tvConsume.textSize = 12f
            tvConsume.text = "消耗："
            tvConsume.setPadding(10, 0, 0, 0)
            linearLayout2.addView(tvConsume)

            // Each bottle appends three views in order: a 14dp center-cropped icon, a name capped
            // at 45dp wide on one line with an end ellipsis, and a yellow count, so a count of 2
            // reads x2.
            item.bottleList.forEach {
                //瓶子
                val lpIvBottle = ViewGroup.LayoutParams(CommonUtil.dp2px(14f,context),CommonUtil.dp2px(14f,context))
                val ivBottle = ImageView(context).apply {
                    layoutParams = lpIvBottle
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                Glide.with(context).load(it.bottleImage).into(ivBottle)
                linearLayout2.addView(ivBottle)
                //瓶子名
                val tvBottleName = TextView(context).apply {
                    layoutParams = lp2
                    setTextColor(Color.parseColor("#999999"))
                    textSize = 11f
                    text = it.bottleName
                    maxWidth = CommonUtil.dp2px(45f,context)
                    ellipsize = TextUtils.TruncateAt.END
                    maxLines = 1
                }
                linearLayout2.addView(tvBottleName)

                //瓶子数
                val tvBottleNum = TextView(context).apply {
                    layoutParams = lp2
                    setTextColor(Color.parseColor("#FCCB00"))
                    textSize = 11f
                    text = "x"+it.bottleCount
                }
                linearLayout2.addView(tvBottleNum)

                // Visibility is swapped inside the loop, once per bottle, switching from the
                // tv_type text to the built row.
                holder.setVisible(R.id.ll_type,true)
                holder.setGone(R.id.tv_type,true)
            }
        }
    }
}
