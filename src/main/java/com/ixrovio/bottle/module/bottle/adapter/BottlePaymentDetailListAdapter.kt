/*
 * Binds every row by setting its way, time and bottle-number text views to empty strings; the item
 * is never read.
 */
package com.ixrovio.bottle.module.bottle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R

class BottlePaymentDetailListAdapter(layout:Int, listData:ArrayList<Any>?): BaseQuickAdapter<Any, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.setText(R.id.way, "")
        holder.setText(R.id.time, "")
        holder.setText(R.id.tv_bottle_number, "")
    }
}
