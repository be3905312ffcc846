/*
 * Binds one brand cell: its name, its image loaded with Glide, and a status icon whose visibility
 * follows the brand's online flag.
 */
package com.ixrovio.bottle.module.drink.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.BrandItemBean

import java.util.ArrayList

class BrandItemAdapter(layoutResId: Int, listData: ArrayList<BrandItemBean>) :
    BaseQuickAdapter<BrandItemBean, BaseViewHolder>(layoutResId, listData) {

    override fun convert(holder: BaseViewHolder, itemBean: BrandItemBean) {
        holder.setText(R.id.tv_brand_name, itemBean.name)
        Glide.with(context)
            .load(itemBean.img_url)
            .into(holder.getView<ImageView>(R.id.iv_brand_picture))
        // setGone with false shows the icon. It is shown only for brands that are not online yet.
        if (!itemBean.online_available) {
            holder.setGone(R.id.iv_status, false)
            holder.setImageResource(R.id.iv_status, R.drawable.icon_drink_online)
        } else {
            // Hiding it here matters because rows are recycled; without it an online brand could
            // keep the icon from an offline one.
            holder.setGone(R.id.iv_status, true)
        }
    }

}
