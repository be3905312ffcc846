/*
 * Binds cart items on the order submit page into rows showing a rounded image, name, optional
 * option text, price, count and a struck-through official price. Each price adds accessoriesPrice
 * to its base price. LoginManager.getIsVip() chooses between the VIP and regular price and picks
 * the badge. The badge is set as the ImageView background rather than its image.
 */
package com.ixrovio.bottle.module.online.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.CommonUtil
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean

/**
 * 在线下单数据提交页的商品列表的适配器
 *
 */
class OrderGoodsListAdapter(layout: Int, listData: ArrayList<OnlineOrderShopCartBean.ShopCartItem>?) :
    BaseQuickAdapter<OnlineOrderShopCartBean.ShopCartItem, BaseViewHolder>(layout, listData) {
    protected override fun convert(holder: BaseViewHolder, item: OnlineOrderShopCartBean.ShopCartItem) {
        Glide.with(context)
            .load(item.productImg)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_pic))
        holder.setText(R.id.tv_goods_name, item.productName)
        // The option line is hidden when chooseDesc is null and made visible otherwise, so
        // recycled rows switch correctly in both directions.
        if (item.chooseDesc == null) {
            holder.setGone(R.id.choose_desc, true)
        } else {
            holder.setText(R.id.choose_desc, item.chooseDesc)
            holder.setVisible(R.id.choose_desc, true)
        }
        if (LoginManager.getIsVip()) {
            holder.getView<ImageView>(R.id.iv_isVip).setBackgroundResource(R.drawable.icon_black_card_light)
            holder.setText(
                R.id.tv_price,
                "¥" + CommonUtil.toFixed2(item.productVipPrice + item.accessoriesPrice)
            )
        } else {
            holder.getView<ImageView>(R.id.iv_isVip).setBackgroundResource(R.drawable.icon_bottle_price)
            holder.setText(
                R.id.tv_price,
                "¥" + CommonUtil.toFixed2(item.productPrice + item.accessoriesPrice)
            )
        }
        // The count is shown with an x prefix, so total 3 reads "x3".
        holder.setText(R.id.tv_goods_number, "x" + item.total)
        holder.setText(
            R.id.tv_official_price,
            "¥" + CommonUtil.toFixed2(item.productOfficialPrice + item.accessoriesPrice)
        )
        // setFlags replaces the whole paint flag set with strike-through alone, rather than adding
        // it to the existing flags.
        holder.getView<TextView>(R.id.tv_official_price).getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //设置删除线
    }
}
