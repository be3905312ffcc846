/*
 * Binds one store order to one list row, using the first sub-order for the picture, name, original
 * price and count, and the order itself for the bottle deduction and the amount paid. Two passes
 * then run in order: the goods type chooses which of the logistics and confirm-receive buttons are
 * shown, and then the order status sets the confirm-receive button's text, colours and enabled
 * state and the status label. Because the status pass runs second, its styling lands on whatever
 * visibility the type pass chose. LoadMoreModule adds the library's load-more paging to the list.
 */
package com.ixrovio.bottle.module.store.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.StoreOrderItemBean

/**
 * The layout id and list go straight to BaseQuickAdapter; listData may be null.
 */
public class StoreOrderListAdapter(layout: Int, listData: java.util.ArrayList<StoreOrderItemBean>?) :
    BaseQuickAdapter<StoreOrderItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StoreOrderItemBean) {
        // Precondition: subOrderList must hold at least one entry, since an empty list throws
        // IndexOutOfBoundsException here. Any further sub-orders are not shown in the row.
        val subInfo = item.subOrderList[0]
        // Glide loads the goods image into the row's ImageView with an 8-radius rounded-corner
        // transform, using the adapter's context.
        Glide.with(context)
            .load(subInfo.goodsImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))

        holder.setText(R.id.tv_store_goods_name, subInfo.goodsName)

        // The bottle count is joined into the label as it is, with no unit conversion.
        holder.setText(R.id.tv_user_bottle, "瓶瓶抵扣：" + item.orderBottleCount + "瓶瓶")
        // 价格以分为单位
        holder.setText(R.id.tv_normal_price, "原价：¥" + (subInfo.goodsOriginalPrice.toFloat() / 100f))
        holder.setText(R.id.tv_goods_number, "x" + subInfo.goodsCount)
        // Like the original price, the paid amount is in fen and is divided as a Float. For
        // example, 1990 shows as "¥19.9" and 2000 as "¥20.0", because no fixed two-decimal format
        // is applied.
        holder.setText(R.id.tv_actural_price, "实付：¥" + (item.orderMoneyPrice.toFloat() / 100f))

        when (item.orderGoodsType) {
            "ENTITY" -> {
                // For ENTITY orders the confirm button is always shown, and logistics is shown
                // only once the order is FINISH_DELIVER or TRANSACTION_SUCC.
                if (item.orderStatus != "FINISH_DELIVER" &&
                    item.orderStatus != "TRANSACTION_SUCC"
                ) {
                    // 实物待发货 不显示查看物流
                    holder.setGone(R.id.tv_look_logistics, true)
                    holder.setVisible(R.id.tv_confirm_receive, true)
                } else {
                    // 实物已发货 显示物流 确认收货
                    holder.setVisible(R.id.tv_look_logistics, true)
                    holder.setVisible(R.id.tv_confirm_receive, true)
                }
            }

            "RECHARGE" -> {
                // 充值 不显示查看物流和确认收货
                holder.setGone(R.id.tv_look_logistics, true)
                // Both buttons are gone for RECHARGE, and the status pass below still writes text
                // and colours onto the hidden confirm button.
                holder.setGone(R.id.tv_confirm_receive, true)
            }

            else -> {
                // 其他类型 不显示查看物流
                holder.setGone(R.id.tv_look_logistics, true)
                // Covers COUPON and every other type: no logistics, confirm button visible.
                holder.setVisible(R.id.tv_confirm_receive, true)
            }
        }

        // Rows are recycled, so each branch sets the button's text, colours and enabled state
        // explicitly. Any status outside these four leaves whatever values the view already held.
        when (item.orderStatus) {
            "WAIT_DELIVER" -> {
                // Both WAIT_DELIVER cases share a white background and a light grey border, which
                // are set before the type split.
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBgColor(Color.parseColor("#ffffff"))
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBorderColor(Color.parseColor("#EDEDED"))

                if (item.orderGoodsType == "RECHARGE") {
                    // 充值中
                    holder.getView<RadiusTextView>(R.id.tv_confirm_receive).text = "充值中"
                    // The button is disabled so it can't be tapped while the recharge is pending.
                    holder.getView<RadiusTextView>(R.id.tv_confirm_receive).isEnabled = false
                    holder.getView<TextView>(R.id.tv_order_status).text = "充值中..."
                    holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#3A3A3A"))
                    holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                } else {
                    // 待发货 不显示物流状态
                    holder.getView<RadiusTextView>(R.id.tv_confirm_receive).text = "待发货"
                    holder.getView<RadiusTextView>(R.id.tv_confirm_receive).isEnabled = false
                    // For non-recharge orders awaiting delivery, the status label is hidden, and
                    // the button text alone carries the state.
                    holder.getView<TextView>(R.id.tv_order_status).visibility = View.GONE
                }
            }

            "FINISH_DELIVER" -> {
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).text = "确认收货"
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBgColor(Color.parseColor("#F3C845"))
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBorderColor(Color.parseColor("#F3C845"))
                // FINISH_DELIVER is the only status here that enables the confirm button, in the
                // yellow style.
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).isEnabled = true

                // Goods types other than these three leave tv_order_status as the view already
                // held it.
                when (item.orderGoodsType) {
                    "ENTITY" -> {
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.GONE
                    }
                    "RECHARGE" -> {
                        holder.getView<TextView>(R.id.tv_order_status).text = "充值中"
                        holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#F3C845"))
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                    }
                    "COUPON" -> {
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.GONE
                    }
                }
            }

            "TRANSACTION_SUCC" -> {
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).text = "已收货"
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBgColor(Color.parseColor("#EDEDED"))
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBorderColor(Color.parseColor("#EDEDED"))
                // A completed transaction disables the button and greys it out with the same
                // colour for its fill and border.
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).isEnabled = false
                when (item.orderGoodsType) {
                    "ENTITY" -> {
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.GONE
                    }
                    "RECHARGE" -> {
                        holder.getView<TextView>(R.id.tv_order_status).text = "充值成功"
                        holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#F3C845"))
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                    }
                    "COUPON" -> {
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.GONE
                    }
                }
            }

            "TRANSACTION_CLOSE" -> {
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).text = "已取消"
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBgColor(Color.parseColor("#EDEDED"))
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).setBorderColor(Color.parseColor("#EDEDED"))
                holder.getView<RadiusTextView>(R.id.tv_confirm_receive).isEnabled = false
                // Closed orders show a red failure label for all three known types, with recharge
                // using its own wording.
                when (item.orderGoodsType) {
                    "ENTITY" -> {
                        holder.getView<TextView>(R.id.tv_order_status).text = "购买失败"
                        holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#C43131"))
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                    }
                    "RECHARGE" -> {
                        holder.getView<TextView>(R.id.tv_order_status).text = "充值失败"
                        holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#C43131"))
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                    }
                    "COUPON" -> {
                        holder.getView<TextView>(R.id.tv_order_status).text = "购买失败"
                        holder.getView<TextView>(R.id.tv_order_status).setTextColor(Color.parseColor("#C43131"))
                        holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
