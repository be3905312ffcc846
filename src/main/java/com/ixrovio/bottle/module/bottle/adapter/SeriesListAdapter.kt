/*
 * Binds each SeriesItemBean row with its bottle image and name, and shows how many bottles the
 * user has. A count of zero shows grey "none" text; any other count is formatted in the cF3C845
 * color.
 */
package com.ixrovio.bottle.module.bottle.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.network.bean.SeriesItemBean

class SeriesListAdapter(layout: Int, listData: ArrayList<SeriesItemBean>?) : BaseQuickAdapter<SeriesItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: SeriesItemBean) {
        Glide.with(context).load(item.bottleImage).into(holder.getView<ImageView>(R.id.iv_series_pic))
        holder.setText(R.id.tv_bottle_name, item.name)
        // A null count fails the first test and falls to the else branch, where it is passed to
        // the format unchanged. Only a value whose toInt() is 0 gives the none text.
        if (item.bottleNumber != null && item.bottleNumber.toInt() == 0) {
            holder.setText(R.id.tv_bottle_number, MyStringUtil.getString(R.string.have_none))
            holder.setTextColor(R.id.tv_bottle_number, ContextCompat.getColor(context, R.color.c808080))
        } else {
            val bottleUnit = String.format(MyStringUtil.getString(R.string.bottle_number), item.bottleNumber)
            holder.setText(R.id.tv_bottle_number, bottleUnit)
            holder.setTextColor(R.id.tv_bottle_number, ContextCompat.getColor(context, R.color.cF3C845))
        }

    }

}
