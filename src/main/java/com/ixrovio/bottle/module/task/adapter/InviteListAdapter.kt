/*
 * Binds one row per invited user: Glide loads the avatar, the nickname is shown, and two icons
 * mark whether the user has registered and whether they have placed an order.
 */
package com.ixrovio.bottle.module.task.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.InviteBean

class InviteListAdapter(
    layout: Int,
    listData: ArrayList<InviteBean.InviteUserItem>?
) : BaseQuickAdapter<InviteBean.InviteUserItem, BaseViewHolder>(layout, listData) {

    override fun convert(holder: BaseViewHolder, item: InviteBean.InviteUserItem) {
        Glide.with(context).load(item.avatarUrl).into(holder.getView<ImageView>(R.id.iv_user_avatar))
        holder.setText(R.id.tv_user_name, item.nickName)
        val ivRegister = holder.getView<ImageView>(R.id.iv_register)
        // Both branches set an image, so a recycled row never keeps the previous user's icon; the
        // same complete and incomplete pair is reused for the order step below.
        val registerDrawable =
            if (item.hasRegister) R.drawable.icon_invite_complete_task else R.drawable.icon_invite_uncomplete_task
        ivRegister.setImageResource(registerDrawable)
        val ivOrder = holder.getView<ImageView>(R.id.iv_order)
        val orderDrawable =
            if (item.hasPlaceOrder) R.drawable.icon_invite_complete_task else R.drawable.icon_invite_uncomplete_task
        ivOrder.setImageResource(orderDrawable)
    }
}
