/*
 * Binds each recipient order into one list row: the image, name and validity date come from the
 * order's first detail entry, and the time, number, price and activity mark come from the order
 * itself. The adapter also implements LoadMoreModule, so the list can append later pages of
 * orders.
 */
package com.ixrovio.bottle.module.order.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean

/**
 * description: 收货地址订单列表
 */
internal class RecipientOrderListAdapter(layout: Int, listData: ArrayList<RecipientOrderItemBean>?) :
    BaseQuickAdapter<RecipientOrderItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RecipientOrderItemBean) {
        // Every detail-based field reads orderDetailList[0], so each order must have at least one
        // detail entry, and only that first entry shows in the row.
        Glide.with(context).load(item.orderDetailList[0].couponImage)
            .transform(GlideRoundTransform(context, 8)).into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name, item.orderDetailList[0].couponName)

        // Each label is built by filling a string resource template with a formatted value: the
        // pass time and order time become dates, and the order id is inserted as is.
        holder.setText(
            R.id.tv_valid_period,
            String.format(
                MyStringUtil.getString(R.string.valid_period),
                TimeUtil.getDateByStamp(item.orderDetailList[0].passTime)
            )
        )
        holder.setText(
            R.id.tv_order_time, String.format(
                MyStringUtil.getString(R.string.order_time),
                TimeUtil.getDateByStamp(item.orderTime)
            )
        )
        holder.setText(
            R.id.tv_order_number, String.format(
                MyStringUtil.getString(R.string.order_number),
                item.orderId
            )
        )
        // The price is divided by 100 before display, so an orderPrice of 1250 shows as "12.5".
        holder.setText(R.id.tv_order_prize, (item.orderPrice.toFloat() / 100).toString())
        // The activity price label shows only for orders whose isSystem flag is true.
        holder.setVisible(R.id.tv_activity_prize, item.isSystem)
    }


}
