/*
 * Binds each WishItemBean to one row of a RecyclerView through BaseQuickAdapter's convert, with
 * LoadMoreModule added for paged loading. Rows are reused, so each branch below sets views both on
 * and off; a view changed in only one branch would carry over from the row's previous item. The
 * row shows an avatar frame, a hot-list rank and yellow or gray bubble, avatar and bottle images
 * loaded by Glide, the message, the like icon, a shortened like count and the held count. It then
 * chooses the action views from isComplete, isMyWish, haveBottleTotal and isExchange.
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
import com.ixrovio.bottle.network.bean.WishItemBean

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * layout is the row layout resource, and listData may be null; both go unchanged to
 * BaseQuickAdapter.
 */
class WishListAdapter(layout: Int, listData: ArrayList<WishItemBean>?) :
    BaseQuickAdapter<WishItemBean, BaseViewHolder>(layout, listData),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WishItemBean) {
        // 是否有头像框
        if (item.avatarLogo != null) {
            // When avatarLogo is null the background is cleared as well, so a reused row does not
            // keep the frame from its last item.
            if (item.avatarLogo) {
                holder.getView<LinearLayout>(R.id.ll_avatar)
                    .setBackgroundResource(R.drawable.icon_wish_circle)
            } else {
                holder.getView<LinearLayout>(R.id.ll_avatar).setBackgroundResource(0)
            }
        } else {
            holder.getView<LinearLayout>(R.id.ll_avatar).setBackgroundResource(0)
        }

        //1----->判断热榜
        if (item.isHotHit == 1) {
            holder.setVisible(R.id.tv_sequence, true)
            // The rank comes from the row's place in the adapter, not from the item: position 0
            // shows "1" and position 4 shows "5".
            holder.setText(R.id.tv_sequence, (holder.absoluteAdapterPosition + 1).toString())
            holder.getView<TextView>(R.id.tv_wish_words)
                .setBackgroundResource(R.drawable.bg_yellow_conner14_except_bottomleft)
        } else {
            holder.setGone(R.id.tv_sequence, true)
            holder.getView<TextView>(R.id.tv_wish_words)
                .setBackgroundResource(R.drawable.bg_gray_conner14_except_bottomleft)
        }
        //----->头像
        Glide.with(context)
            .load(item.userAvatar)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        //----->用户名
        holder.setText(R.id.tv_nickname, item.userName)

        //----->许愿瓶图片
        Glide.with(context)
            .load(item.bottleImg)
            .into(holder.getView<ImageView>(R.id.iv_bottle))

        //----->留言
        if (item.message != null && item.message.isNotEmpty()) {
            // A null or empty message hides the bubble, and only a non-empty message sets its
            // text.
            holder.setText(R.id.tv_wish_words, item.message)
            holder.setVisible(R.id.tv_wish_words, true)
        } else {
            holder.setGone(R.id.tv_wish_words, true)
        }

        //----->许愿瓶名字
        holder.setText(R.id.tv_bottle_name, item.bottleName)

        //----->点赞状态
        if (item.isGiveStart!!) {
            // This line is reached only when isGiveStart is non-null, because the !! above throws
            // on null. True shows the gray icon and false shows the normal one.
            holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.icon_wish_like_gray)
        } else {
            holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.icon_wish_like)
        }

        //----->点赞数
        if (item.giveStart < 1000) {
            // Counts below 1000 are shown as they are, so 999 shows "999".
            holder.setText(R.id.tv_like, item.giveStart.toString())
        } else if (item.giveStart >= 10000) {
            // Counts of 10000 or more are divided by 10000 and given one decimal plus "w". For
            // example, 12345 becomes 1.2345, which is shown as "1.2w".
            holder.setText(
                R.id.tv_like,
                DecimalFormat("#0.0").format(BigDecimal(item.giveStart).divide(BigDecimal(10000))) + "w"
            )
        } else {
            // Counts from 1000 to 9999 are divided by 1000 and given one decimal plus "k". For
            // example, 2500 becomes 2.5, which is shown as "2.5k".
            holder.setText(
                R.id.tv_like,
                DecimalFormat("#0.0").format(BigDecimal(item.giveStart).divide(BigDecimal(1000))) + "k"
            )
        }

        //----->持有总数
        holder.setText(R.id.tv_has_count, "持有:" + item.haveBottleTotal)

        //----->三个按钮的状态
        if (item.isComplete == 0) {
            // For an unfinished wish, tv_finish is hidden and the other views depend on the flags
            // below.
            holder.setGone(R.id.tv_finish, true)
            // isMyWish must be non-null here because !! throws on null. For the user's own wish,
            // iv_wx is the only action view shown.
            if (item.isMyWish!!) {
                holder.setVisible(R.id.iv_wx, true)
                holder.setGone(R.id.tv_no_more_bottle, true)
                holder.setGone(R.id.iv_handle, true)
                holder.setGone(R.id.view_exchange, true)
                holder.setGone(R.id.view_donate, true)
                holder.setGone(R.id.tv_donate, true)
            } else {
                holder.setGone(R.id.iv_wx, true)
                // When haveBottleTotal is 0, only the no-more-bottle label is shown among the
                // action views.
                if (item.haveBottleTotal == 0) {
                    holder.setVisible(R.id.tv_no_more_bottle, true)
                    holder.setGone(R.id.tv_donate, true)
                    holder.setGone(R.id.iv_handle, true)
                    holder.setGone(R.id.view_exchange, true)
                    holder.setGone(R.id.view_donate, true)
                } else {
                    holder.setGone(R.id.tv_no_more_bottle, true)
                    // isExchange == 0 shows only tv_donate, while any other value shows iv_handle
                    // with the exchange and donate views.
                    if (item.isExchange == 0) {
                        holder.setVisible(R.id.tv_donate, true)
                        holder.setGone(R.id.iv_handle, true)
                        holder.setGone(R.id.view_exchange, true)
                        holder.setGone(R.id.view_donate, true)
                    } else {
                        holder.setGone(R.id.tv_donate, true)
                        holder.setVisible(R.id.iv_handle, true)
                        holder.setVisible(R.id.view_exchange, true)
                        holder.setVisible(R.id.view_donate, true)
                    }
                }
            }
        } else {
            // Any isComplete other than 0 shows only tv_finish and hides the six other action
            // views.
            holder.setVisible(R.id.tv_finish, true)
            holder.setGone(R.id.tv_no_more_bottle, true)
            holder.setGone(R.id.iv_wx, true)
            holder.setGone(R.id.iv_handle, true)
            holder.setGone(R.id.view_exchange, true)
            holder.setGone(R.id.view_donate, true)
            holder.setGone(R.id.tv_donate, true)
        }
    }
}
