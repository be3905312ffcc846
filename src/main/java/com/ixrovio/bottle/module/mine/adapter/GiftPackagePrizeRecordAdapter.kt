/*
 * Renders gift-package records whose look depends on giftBagRecordStatus. Each known status sets
 * the state label's text, colour and background, shows or hides the send and receive actions and
 * the second time line, and fills in the time texts. Implementing LoadMoreModule lets the
 * BaseQuickAdapter library add load-more paging at the list's end.
 */
package com.ixrovio.bottle.module.mine.adapter

import android.graphics.Color
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.GiftPackageRecordItemBean

class GiftPackagePrizeRecordAdapter(layout: Int, listData: ArrayList<GiftPackageRecordItemBean>?) :
    BaseQuickAdapter<GiftPackageRecordItemBean, BaseViewHolder>(layout, listData),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GiftPackageRecordItemBean) {
        Glide.with(context).load(item.giftBagImage)
            .into(holder.getView<ImageView>(R.id.iv_gift_pic))
        holder.setText(R.id.tv_gift_name, item.giftBagName)
        val tvState = holder.getView<AppCompatTextView>(R.id.tv_state)
        // Only WAIT_DRAW shows tv_send_to_other and tv_receive. An unlisted status changes
        // nothing, so a recycled row keeps the previous item's label, colours and visibility.
        when (item.giftBagRecordStatus) {
            "WAIT_DRAW" -> {
                tvState.text = "待领取"
                tvState.setTextColor(Color.parseColor("#FFFFFF"))
                tvState.setBackgroundResource(R.drawable.bg_blue_conner14_half)
                holder.setVisible(R.id.tv_send_to_other, true)
                holder.setVisible(R.id.tv_receive, true)
                holder.setVisible(R.id.tv_expiration_time, true)
                holder.setText(R.id.tv_get_time, "获得时间：" + item.grantTime)
                holder.setText(R.id.tv_expiration_time, "失效时间：" + item.validity)
            }
            "DRAWED" -> {
                tvState.text = "已领取"
                tvState.setTextColor(Color.parseColor("#999999"))
                // Resource 0 clears any background drawable left by a recycled WAIT_DRAW or
                // PAST_UNDRAW row. In this branch tv_expiration_time holds receivedTime instead of
                // validity.
                tvState.setBackgroundResource(0)
                holder.setGone(R.id.tv_send_to_other, true)
                holder.setGone(R.id.tv_receive, true)
                holder.setVisible(R.id.tv_expiration_time, true)
                holder.setText(R.id.tv_get_time, "获得时间：" + item.grantTime)
                holder.setText(R.id.tv_expiration_time, "领取时间：" + item.receivedTime)
            }
            "PAST_UNDRAW" -> {
                tvState.text = "过期未领"
                tvState.setTextColor(Color.parseColor("#B3B3B3"))
                tvState.setBackgroundResource(R.drawable.bg_gray_conner14_half)
                holder.setGone(R.id.tv_send_to_other, true)
                holder.setGone(R.id.tv_receive, true)
                holder.setVisible(R.id.tv_expiration_time, true)
                holder.setText(R.id.tv_get_time, "获得时间：" + item.grantTime)
                holder.setText(R.id.tv_expiration_time, "失效时间：" + item.validity)
            }
            "RECEIVED" -> {
                tvState.text = "受赠礼包"
                tvState.setTextColor(Color.parseColor("#FCC707"))
                tvState.setBackgroundResource(0)
                holder.setGone(R.id.tv_send_to_other, true)
                holder.setGone(R.id.tv_receive, true)
                holder.setGone(R.id.tv_expiration_time, true)
                holder.setText(R.id.tv_get_time, "受赠时间：" + item.receivedTime)
            }
            else -> {
            }
        }
    }

}
