/*
 * Binds each gift-package prize item into a recycled row, covering its picture, name, validity
 * text and a rare-item label. The list is taken as given and each row is built only from its own
 * item.
 */
package com.ixrovio.bottle.module.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.GiftPackageItemBean

class GiftPrizeListAdapter(
    layoutId: Int,
    listData: ArrayList<GiftPackageItemBean.GiftPackageItemInfo>
) : BaseQuickAdapter<GiftPackageItemBean.GiftPackageItemInfo, BaseViewHolder>(layoutId, listData) {


    override fun convert(holder: BaseViewHolder, item: GiftPackageItemBean.GiftPackageItemInfo) {
        // Glide ties the image request to the adapter's context and loads giftImage straight into
        // the row's picture view.
        Glide.with(context)
            .load(item.giftImage)
            .into(holder.getView<ImageView>(R.id.iv_gift_picture))
        holder.setText(R.id.tv_gift_name, item.giftName)
        if (item.forever) {
            holder.setText(R.id.expiration_time, "永久有效")
        } else {
            // The validity string loses its last three characters before display, so it must be at
            // least three characters long. For example, a value "abcdefgh" shows as "abcde" under
            // the expiry heading.
            holder.setText(
                R.id.expiration_time, "失效时间：\n${
                    item.validity.substring(
                        0,
                        item.validity.length - 3
                    )
                }"
            )
        }
        // Both branches set the label state because rows are recycled, so a label left by an
        // earlier row must be hidden again.
        if (item.giftTag == "UNCOMMON") {
            holder.setVisible(R.id.iv_label, true)
        } else {
            holder.setGone(R.id.iv_label, true)
        }
    }
}
