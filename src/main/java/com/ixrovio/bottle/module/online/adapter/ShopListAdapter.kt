/*
 * Binds store rows for the offline redemption list and decides from the device clock whether each
 * store is open. When both openTime and closeTime exist, the current time and the two times are
 * parsed onto one fixed date, so only time of day is compared. An open store gets an enabled
 * black-on-yellow order button and the normal logo. A closed store gets a disabled white-on-gray
 * button and the closed logo. Stores with no hours are treated as open, with the time row hidden;
 * LoadMoreModule lets the list page in more stores.
 */
package com.ixrovio.bottle.module.online.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.network.bean.ShopItemBean

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 *创建线下兑换页面店铺列表的适配器
 *
 */
class ShopListAdapter(layout: Int, listData: ArrayList<ShopItemBean>?) :
    BaseQuickAdapter<ShopItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    /**
     * Suppresses the lint warning about creating SimpleDateFormat without an explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    protected override fun convert(holder: BaseViewHolder, item: ShopItemBean) {
        holder.setText(R.id.tv_shop_name, item.restaurantName)
        holder.setText(
            R.id.tv_business_hours,
            "${item.openTime}-${item.closeTime}"
        )
        holder.setText(R.id.tv_address, item.restaurantAddress)
        // Hours are checked only when both ends are present. The times are expected in HH:mm form,
        // and SimpleDateFormat.parse throws ParseException if any of the three strings does not
        // match the pattern.
        if (item.openTime != null && item.closeTime != null) {
            holder.setVisible(R.id.ll_time, true)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // 只比较时分，日期部分固定
            val dateCurrent: Date =
                sdf.parse(DEFAULT_DATE + " " + TimeUtil.getHHmmByStamp(TimeUtil.getCurrentTimeStamp()))
            val dateOpen: Date = sdf.parse(DEFAULT_DATE + " " + item.openTime)
            val dateClose: Date = sdf.parse(DEFAULT_DATE + " " + item.closeTime)
            holder.getView<TextView>(R.id.tv_business_hours).setText(item.openTime + "-" + item.closeTime)
            // Both bounds are exclusive. With hours 09:00-21:00, the times 09:00 and 21:00 count
            // as closed, while 09:01 and 20:59 count as open; only hours and minutes take part.
            if (dateCurrent.compareTo(dateOpen) > 0 && dateCurrent.compareTo(dateClose) < 0) {
                holder.setVisible(R.id.iv_business, true)
                holder.getView<TextView>(R.id.tv_order).setText("去下单")
                holder.getView<TextView>(R.id.tv_order).setEnabled(true)
                holder.getView<TextView>(R.id.tv_order).setTextColor(Color.parseColor("#FF000000"))
                holder.getView<TextView>(R.id.tv_order).setBackgroundResource(R.drawable.bg_yellow_conner14)
                // Four brandId values pick a logo drawable, and any other id does not set iv_logo
                // here.
                when (item.brandId) {
                    10 -> holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_starbucks)
                    2 -> holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_naixue)
                    13 -> if (item.special) {
                        holder.getView<ImageView>(R.id.iv_logo)
                            .setImageResource(R.drawable.icon_shop_luckin_special)
                    } else {
                        holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_luckin)
                    }
                    19 -> holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_heytea)
                }
            } else {
                // In the closed state the button is disabled so taps do nothing. The business icon
                // is made invisible rather than gone, so it keeps its layout space.
                holder.setVisible(R.id.iv_business, false)
                holder.getView<TextView>(R.id.tv_order).setText("休息中")
                holder.getView<TextView>(R.id.tv_order).setEnabled(false)
                holder.getView<TextView>(R.id.tv_order).setTextColor(Color.parseColor("#FFFFFFFF"))
                holder.getView<TextView>(R.id.tv_order).setBackgroundResource(R.drawable.bg_gray_conner14)
                when (item.brandId) {
                    10 -> holder.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.drawable.icon_shop_starbucks_close)
                    2 -> holder.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.drawable.icon_shop_naixue_close)
                    // For brandId 13, special stores keep the same special logo whether open or
                    // closed. Only the non-special logo switches to a closed variant.
                    13 -> if (item.special) {
                        holder.getView<ImageView>(R.id.iv_logo)
                            .setImageResource(R.drawable.icon_shop_luckin_special)
                    } else {
                        holder.getView<ImageView>(R.id.iv_logo)
                            .setImageResource(R.drawable.icon_shop_luckin_close)
                    }
                    19 -> holder.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.drawable.icon_shop_heytea_close)
                }
            }
        } else {
            // Without hours, the time row is removed with setGone and the store is shown exactly
            // like an open one.
            holder.setGone(R.id.ll_time, true)
            holder.setVisible(R.id.iv_business, true)
            holder.getView<TextView>(R.id.tv_order).setText("去下单")
            holder.getView<TextView>(R.id.tv_order).setEnabled(true)
            holder.getView<TextView>(R.id.tv_order).setTextColor(Color.parseColor("#FF000000"))
            holder.getView<TextView>(R.id.tv_order).setBackgroundResource(R.drawable.bg_yellow_conner14)
            when (item.brandId) {
                10 -> holder.getView<ImageView>(R.id.iv_logo)
                    .setImageResource(R.drawable.icon_shop_starbucks)
                2 -> holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_naixue)
                13 -> if (item.special) {
                    holder.getView<ImageView>(R.id.iv_logo)
                        .setImageResource(R.drawable.icon_shop_luckin_special)
                } else {
                    holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_luckin)
                }
                19 -> holder.getView<ImageView>(R.id.iv_logo).setImageResource(R.drawable.icon_shop_heytea)
            }
        }
        // Distance is converted with CommonUtil.mToKm and written only when it is present.
        if (item.distance != null) {
            holder.setText(R.id.tv_distance, CommonUtil.mToKm(item.distance!!))
        }
    }

    companion object {
        /**
         * Only the time part of each parsed value matters; this date just puts both sides of every
         * comparison on the same day.
         */
        private const val DEFAULT_DATE = "2021-11-26"
    }
}
