/*
 * Binds each UserBottleItemBean row with its name, its number formatted through the same
 * bottle_number string that SeriesListAdapter uses, and its bottle image loaded with Glide.
 */
package com.ixrovio.bottle.module.bottle.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.network.bean.UserBottleItemBean

class UserBottleListAdapter(layout: Int, listData: ArrayList<UserBottleItemBean>?) : BaseQuickAdapter<UserBottleItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: UserBottleItemBean) {
        holder.setText(R.id.tv_bottle_name, item.name)
        // Unlike SeriesListAdapter, this adapter makes no zero check, so a count of 0 is shown
        // through the same format.
        val bottleUnit = String.format(MyStringUtil.getString(R.string.bottle_number), item.number)
        holder.setText(R.id.tv_bottle_number, bottleUnit)
        Glide.with(context).load(item.bottleImage).into(holder.getView<ImageView>(R.id.iv_series_pic))
    }
}
