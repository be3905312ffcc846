/*
 * Binds each VIP order row with its formatted type, pay time, order id and price, then picks a
 * gift-status icon and whether the send-to-friend button shows. Rows with grantType 0 show
 * neither; otherwise the result depends on the list type, on isReceive and on a one-year window
 * from createTime. LoadMoreModule adds the library's paged load-more support.
 */
package com.ixrovio.bottle.module.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.network.bean.VipOrderBean

class VipOrderListAdapter(
    layout: Int,
    listData: ArrayList<VipOrderBean>?,
    type: Int
) :
    BaseQuickAdapter<VipOrderBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    /**
     * List type fixed at construction: 0 uses the receive state and the window, 1 always shows the
     * gifted icon, and other values hide both views for gift rows.
     */
    private val mType: Int = type
    override fun convert(holder: BaseViewHolder, item: VipOrderBean) {
        val string1: String =
            String.format(MyStringUtil.getString(R.string.vip_type), item!!.vipType.name)
        holder.setText(R.id.tv_vip_type, string1)
        val string2: String =
            String.format(
                MyStringUtil.getString(R.string.order_time),
                TimeUtil.getDateByStamp(item.vipOrder.payTime)
            )
        holder.setText(R.id.tv_order_time, string2)
        val string3: String =
            String.format(MyStringUtil.getString(R.string.order_number), item.orderId)
        holder.setText(R.id.tv_order_number, string3)
        holder.setText(R.id.tv_price, item.vipType.currencyPrice)
        if (item!!.grantType == 0) {
            holder.setGone(R.id.iv_status, true)
            holder.setGone(R.id.tv_send_to_friend, true)
        } else {
            // an unreceived gift can still be sent within one year of its creation
            if (mType == 0 && item!!.isReceive != null && item!!.isReceive == 1) {
                holder.setVisible(R.id.iv_status, true)
                holder.setGone(R.id.tv_send_to_friend, true)
                holder.setImageResource(R.id.iv_status, R.drawable.icon_vip_gift)
            } else if (mType == 0 && item!!.isReceive != null && item!!.isReceive == 0 && (item!!.createTime.toLong() + 365L * 24 * 60 * 60 * 1000) > System.currentTimeMillis()) {
                holder.setVisible(R.id.tv_send_to_friend, true)
                holder.setVisible(R.id.iv_status, true)
                holder.setImageResource(R.id.iv_status, R.drawable.icon_vip_gifting)
            } else if (mType == 0 && item!!.isReceive != null && item!!.isReceive == 0 && (item!!.createTime.toLong() + 365L * 24 * 60 * 60 * 1000) < System.currentTimeMillis()){
                holder.setVisible(R.id.iv_status, true)
                holder.setGone(R.id.tv_send_to_friend, true)
                holder.setImageResource(R.id.iv_status, R.drawable.icon_vip_order_overdue)
            } else if (mType == 1) {
                holder.setVisible(R.id.iv_status, true)
                holder.setGone(R.id.tv_send_to_friend, true)
                holder.setImageResource(R.id.iv_status, R.drawable.icon_vip_gifted)
            } else {
                holder.setGone(R.id.iv_status, true)
                holder.setGone(R.id.tv_send_to_friend, true)
            }
        }

    }
}
