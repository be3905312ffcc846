/*
 * Binds one drink goods item per list row, with load-more support: picture, name, a struck-through
 * general price, the price of the item's MONEY pay method, sales count and a no-stock marker. Both
 * prices arrive in cents and go through the same BigDecimal conversion to yuan text.
 */
package com.ixrovio.bottle.module.drink.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean

import java.math.BigDecimal
import java.util.ArrayList

class BottleDrinkListAdapter(layout: Int, listData: ArrayList<StoreGoodsItemBean>?) :
    BaseQuickAdapter<StoreGoodsItemBean, BaseViewHolder>(layout, listData),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StoreGoodsItemBean) {
        Glide.with(context)
            .load(item.goodsMasterImage)
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name, item.goodsName)
        //划线价
        holder.setText(
            R.id.tv_general_price, "¥" + BigDecimal(
                item.goodsGeneralPrice
            ).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
        )
        // The flag is OR-ed in, so binding a recycled row again leaves it set.
        holder.getView<TextView>(R.id.tv_general_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        //优惠价格
        var moneyPrice = ""
        // The first MONEY method wins. Without one the price text is left blank, since
        // BigDecimal cannot parse an empty string.
        for (method in item.availablePayMethodList) {
            if (method.methodType == "MONEY") {
                moneyPrice = method.moneyPrice
                break
            }
        }

        // Dividing by 100 turns cents into yuan: 1990 gives 19.9, and 2000 gives 20 after
        // stripTrailingZeros, with toPlainString keeping it from printing as 2E+1. Division by 100
        // always ends, so it cannot throw.
        holder.setText(
            R.id.tv_bottle_price, if (moneyPrice.isEmpty()) "" else "¥" + BigDecimal(
                moneyPrice
            ).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
        )
        holder.setText(R.id.tv_sale, "已售 ${item.goodsSaleVolume}")

        //是否有库存
        if (item.goodsStock > 0) {
            // Both branches set the marker, so a recycled row never keeps the stock state of an
            // earlier item.
            holder.setGone(R.id.iv_no_stock, true)
        } else {
            holder.setVisible(R.id.iv_no_stock, true)
        }
    }
}
