/*
 * Lists region names and marks the row whose adapter position equals mPosition in red with a check
 * icon.
 */
package com.ixrovio.bottle.module.store.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.AreaItemBean

class AreaListAdapter(layout: Int, listData: ArrayList<AreaItemBean>) :
    BaseQuickAdapter<AreaItemBean, BaseViewHolder>(layout, listData) {

    /**
     * -1 matches no adapter position, so no row is highlighted until setPosition is called.
     */
    var mPosition = -1

    override fun convert(holder: BaseViewHolder, item: AreaItemBean) {
        holder.setText(R.id.tv_name, item.regionName)
        if (mPosition == holder.absoluteAdapterPosition){
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#DD5555"))
            holder.setVisible(R.id.iv_true, true)
        }else{
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#000000"))
            holder.setVisible(R.id.iv_true, false)
        }
    }

    /**
     * Only stores the index; rows already on screen keep their old look until they are rebound.
     */
    fun setPosition(position: Int){
        mPosition = position
    }
}
