/*
 * Binds order history rows: the restaurant name, the amount saved, the price, the order time and
 * number, a brand logo, a status badge and a nested list of the order's items. The badge's text,
 * background and text color follow orderStatus and orderRefundStatus. Amounts arrive in hundredths
 * and are divided by 100 for display. Implementing LoadMoreModule turns on the adapter's load-more
 * paging support.
 */
package com.ixrovio.bottle.module.online.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.OnlineOrderItemBean

class OnlineOrderListAdapter : BaseQuickAdapter<OnlineOrderItemBean, BaseViewHolder>,
    LoadMoreModule {

    constructor(layout: Int, listData: ArrayList<OnlineOrderItemBean>?) : super(
        layout,
        listData
    )

    override fun convert(holder: BaseViewHolder, item: OnlineOrderItemBean) {
        holder.setText(R.id.tv_brand_name, item.restaurantName)
        // Float division prints without trailing zeros, e.g. a saveMoney of 1250 shows as 12.5,
        // and 300 shows as 3.0.
        holder.setText(R.id.tv_money_save, "已省${item.saveMoney.toFloat() / 100}元")
        // orderPrice follows the same hundredths rule, e.g. 1999 shows as ¥19.99.
        holder.setText(R.id.tv_price, "¥${item.orderPrice.toFloat() / 100}")
        holder.setText(R.id.tv_order_time, "下单时间 ${item.orderTime}")
        holder.setText(R.id.tv_order_number, "订单编号 ${item.orderId}")
        // Only four brand codes set a logo. There is no else branch, so any other code leaves the
        // logo view as it was.
        when (item.brand) {
            "LUCKIN" -> holder.getView<ImageView>(R.id.iv_brand_logo)
                .setImageResource(R.drawable.icon_shop_luckin)
            "NAIXUE" -> holder.getView<ImageView>(R.id.iv_brand_logo)
                .setImageResource(R.drawable.icon_shop_naixue)
            "STARBUCKS" -> holder.getView<ImageView>(R.id.iv_brand_logo)
                .setImageResource(R.drawable.icon_shop_starbucks)
            "HEYTEA" -> holder.getView<ImageView>(R.id.iv_brand_logo)
                .setImageResource(R.drawable.icon_shop_heytea)
        }

        // Each status branch sets the badge text, the background drawable, the text color and the
        // detail button label together. A status that is not listed changes none of them.
        when (item.orderStatus) {
            "WAIT_PAY" -> {
                // Pending payment, ordering and retry all use the blue badge with white text and
                // the order-details label.
                holder.setText(R.id.tv_order_status, "待支付")
                holder.getView<TextView>(R.id.tv_order_status)
                    .setBackgroundResource(R.drawable.bg_blue_conner6_half)
                holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#FFFFFF"))
                holder.setText(R.id.tv_order_detail, "订单详情")
            }

            "ORDER_ING" -> {
                holder.setText(R.id.tv_order_status, "下单中")
                holder.getView<TextView>(R.id.tv_order_status)
                    .setBackgroundResource(R.drawable.bg_blue_conner6_half)
                holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#FFFFFF"))
                holder.setText(R.id.tv_order_detail, "订单详情")
            }

            "ORDER_SUCCESS" -> {
                // Success is the only status with a yellow badge and black text. It is also the
                // only one whose detail button shows the pickup-code label instead of order
                // details.
                holder.setText(R.id.tv_order_status, "下单成功")
                holder.getView<TextView>(R.id.tv_order_status)
                    .setBackgroundResource(R.drawable.bg_yellow_conner6_half)
                holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#000000"))
                holder.setText(R.id.tv_order_detail, "取餐码")
            }

            "WAIT_RETRY" -> {
                holder.setText(R.id.tv_order_status, "待重试")
                holder.getView<TextView>(R.id.tv_order_status)
                    .setBackgroundResource(R.drawable.bg_blue_conner6_half)
                holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#FFFFFF"))
                holder.setText(R.id.tv_order_detail, "订单详情")
            }

            "FINISH" -> {
                // Finished orders use the gray badge with dark gray text.
                holder.setText(R.id.tv_order_status, "已完成")
                holder.getView<TextView>(R.id.tv_order_status)
                    .setBackgroundResource(R.drawable.bg_gray_conner6_half)
                holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#666666"))
                holder.setText(R.id.tv_order_detail, "订单详情")
            }

            "ORDER_FAIL" -> {
                // A completed refund replaces the failure styling with the gray finished look and
                // a refunded message.
                if (item.orderRefundStatus == "REFUND_SUCCESS") {
                    holder.setText(R.id.tv_order_status, "下单失败，已退款")
                    holder.getView<TextView>(R.id.tv_order_status)
                        .setBackgroundResource(R.drawable.bg_gray_conner6_half)
                    holder.getView<TextView>(R.id.tv_order_status)
                        .setTextColor(Color.parseColor("#666666"))
                } else {
                    // The red badge with white text is set here once for every refund state other
                    // than success, before the text is chosen.
                    holder.getView<TextView>(R.id.tv_order_status)
                        .setBackgroundResource(R.drawable.bg_red_conner6_half)
                    holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#FFFFFF"))
                    // A refund status not listed gets the red style and the plain failure text.
                    when (item.orderRefundStatus) {
                        "REFUND_ING" -> {
                            holder.setText(R.id.tv_order_status, "下单失败，退款中")
                        }

                        "REFUND_FAIL" -> {
                            holder.setText(R.id.tv_order_status, "下单失败，退款失败")
                        }

                        "WAIT_REFUND" -> {
                            holder.setText(R.id.tv_order_status, "下单失败，待退款")
                        }

                        else -> {
                            holder.setText(R.id.tv_order_status, "下单失败")
                        }
                    }
                }
                // This is set after the refund branches so that it applies to every failure case.
                holder.setText(R.id.tv_order_detail, "订单详情")
            }

            "CANCEL" -> {
                // Cancelled orders show exactly the same texts and styles as failed ones, refund
                // sub-states included, so both blocks must be changed together.
                if (item.orderRefundStatus == "REFUND_SUCCESS") {
                    holder.setText(R.id.tv_order_status, "下单失败，已退款")
                    holder.getView<TextView>(R.id.tv_order_status)
                        .setBackgroundResource(R.drawable.bg_gray_conner6_half)
                    holder.getView<TextView>(R.id.tv_order_status)
                        .setTextColor(Color.parseColor("#666666"))
                } else {
                    holder.getView<TextView>(R.id.tv_order_status)
                        .setBackgroundResource(R.drawable.bg_red_conner6_half)
                    holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#FFFFFF"))
                    when (item.orderRefundStatus) {
                        "REFUND_ING" -> {
                            holder.setText(R.id.tv_order_status, "下单失败，退款中")
                        }

                        "REFUND_FAIL" -> {
                            holder.setText(R.id.tv_order_status, "下单失败，退款失败")
                        }

                        "WAIT_REFUND" -> {
                            holder.setText(R.id.tv_order_status, "下单失败，待退款")
                        }

                        else -> {
                            holder.setText(R.id.tv_order_status, "下单失败")
                        }
                    }
                }
                holder.setText(R.id.tv_order_detail, "订单详情")
            }
        }


        // A new sub-adapter and linear layout manager are created on every bind, replacing
        // whatever the recycled row held.
        val rvOrderSub = holder.getView<RecyclerView>(R.id.rv_order_sub)
        // The item list is taken from data at the holder's absolute adapter position, not from
        // item.
        val list = data[holder.absoluteAdapterPosition].orderItemDetailList
        val subOrderListAdapter = OnlineSubOrderListAdapter(R.layout.item_online_order_sub, list)
        rvOrderSub.layoutManager = LinearLayoutManager(context)
        rvOrderSub.adapter = subOrderListAdapter
    }

}
