/*
 * Binds gift entries to an image loaded by Glide and a label joining name and count with "*". For
 * example, giftName "Coin" and giftNumber 3 show as "Coin*3".
 */
package com.ixrovio.bottle.module.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.GiftPackageItemBean

class GiftListAdapter(layout: Int, listData: ArrayList<GiftPackageItemBean.GiftPackageItemInfo>?) :
    BaseQuickAdapter<GiftPackageItemBean.GiftPackageItemInfo, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: GiftPackageItemBean.GiftPackageItemInfo) {
        Glide.with(context).load(item.giftImage)
            .into(holder.getView<ImageView>(R.id.tv_gift_pic))
        holder.setText(R.id.tv_gift_name, item.giftName + "*" + item.giftNumber)
    }
}
