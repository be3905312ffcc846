/*
 * Binds city rows in an alphabetic list, showing each city's name and showing its letter header
 * only on the first row of each run of equal letters. Whether a row shows its header depends on
 * comparing its letter with the letter of the row before it in data.
 */
package com.ixrovio.bottle.module.online.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.CityItemBean

class CityListAdapter : BaseQuickAdapter<CityItemBean, BaseViewHolder> {

    constructor(layout: Int, listData: ArrayList<CityItemBean>?) : super(layout, listData)

    override fun convert(holder: BaseViewHolder, item: CityItemBean) {
        if (holder.absoluteAdapterPosition == 0) {
            // first position, show text
            holder.setText(R.id.tv_letter, item.letter)
            holder.setVisible(R.id.tv_letter, true)
        } else {
            // A letter equal to the previous row's letter means the same group, so the header is
            // removed from the layout. Data must be grouped by letter, or a letter will appear
            // again as a header.
            if (data.get(holder.absoluteAdapterPosition)
                    .letter == data.get(holder.absoluteAdapterPosition - 1).letter
            ) {
                holder.setGone(R.id.tv_letter, true)
            } else {
                holder.setText(R.id.tv_letter, item.letter)
                holder.setVisible(R.id.tv_letter, true)
            }
        }
        holder.setText(R.id.tv_city_name, item.cityName)
    }
}
