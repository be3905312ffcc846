/*
 * Binds product rows: a rounded image, the name, a discount, three prices and a quantity stepper
 * whose state follows the item's count. Every condition sets both of its states on each bind, so a
 * recycled row keeps none of the previous product's icons or visibility. Items flagged
 * productChoose swap the stepper for a spec selection area.
 */
package com.ixrovio.bottle.module.online.adapter

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DecimalFormat

class GoodsListAdapter : BaseQuickAdapter<HomeMenuBean.ProductItem, BaseViewHolder> {

    constructor(layout: Int, listData: ArrayList<HomeMenuBean.ProductItem>?) : super(
        layout,
        listData
    )

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean.ProductItem) {
        Glide.with(context).load(item.productImg)
            .transform(GlideRoundTransform(context, 8)).into(holder.getView(R.id.iv_goods))
        holder.setText(R.id.tv_goods_name, item.productName)
        // productRate is multiplied by ten and shown with one decimal, e.g. 0.85 becomes "8.5"
        // before the suffix.
        holder.setText(R.id.tv_sale, DecimalFormat("#0.0").format(item.productRate * 10) + "折")
        // Prices are shown with two decimals and at least one integer digit, e.g. 5.5 shows as
        // ¥5.50.
        holder.setText(
            R.id.tv_normal_price,
            "¥" + DecimalFormat("#0.00").format(item.normalPrice)
        )
        holder.setText(
            R.id.tv_bottle_price,
            "¥" + DecimalFormat("#0.00").format(item.productPrice)
        )
        // Or-ing keeps every other paint flag and adds strike-through.
        holder.getView<TextView>(R.id.tv_normal_price)?.paint?.apply {
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.setText(R.id.tv_vip_price, "¥" + DecimalFormat("#0.00").format(item.vipPrice))
        holder.setText(R.id.tv_item_count, item.count.toString())
        holder.setText(R.id.tv_specs_count, item.count.toString())
        Log.d("减商品", item.productName + item.count)
        // The minus icon is active only above 1. At 1 it is grayed, and at 0 the block below hides
        // it.
        if (item.count > 1) {
            holder.setImageResource(R.id.iv_sub, R.drawable.icon_goods_reduce)
        } else {
            holder.setImageResource(R.id.iv_sub, R.drawable.icon_goods_reduce_gray)
        }

        // Only a count of exactly 10 grays out the plus icon. Any other count, higher ones
        // included, keeps it active.
        if (item.count == 10) {
            holder.setImageResource(R.id.iv_add, R.drawable.icon_goods_add_gray)
        } else {
            holder.setImageResource(R.id.iv_add, R.drawable.icon_goods_add)
        }

        // Both count labels and the minus button appear only after at least one unit has been
        // added.
        if (item.count > 0) {
            holder.getView<View>(R.id.tv_item_count)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_specs_count)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_sub)?.visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_item_count)?.visibility = View.GONE
            holder.getView<View>(R.id.tv_specs_count)?.visibility = View.GONE
            holder.getView<View>(R.id.iv_sub)?.visibility = View.GONE
        }

        // Items that need a spec choice show the spec selector instead of the count stepper.
        if (item.productChoose) {
            holder.getView<View>(R.id.ll_count)?.visibility = View.GONE
            holder.getView<View>(R.id.rl_select_specs)?.visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.ll_count)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.rl_select_specs)?.visibility = View.GONE
        }
    }

}
