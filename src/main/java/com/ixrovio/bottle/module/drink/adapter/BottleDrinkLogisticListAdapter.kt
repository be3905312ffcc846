/*
 * Shows each logistics entry as one text line of its name and number, joined by a full-width
 * colon.
 */
package com.ixrovio.bottle.module.drink.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.LogisticsItemBean

import java.util.ArrayList

class BottleDrinkLogisticListAdapter(layout: Int, listData: ArrayList<LogisticsItemBean>?) :
    BaseQuickAdapter<LogisticsItemBean, BaseViewHolder>(layout, listData) {

    override fun convert(holder: BaseViewHolder, item: LogisticsItemBean) {
        // For example, name A and nu 123 give A：123.
        holder.setText(R.id.tv_logistic_content, item.name + "：" + item.nu)
    }
}
