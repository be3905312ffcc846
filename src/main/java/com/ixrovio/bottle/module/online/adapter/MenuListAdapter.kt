/*
 * Binds category rows in a side menu. The one row whose layout position equals currentPosition
 * gets a white background, a visible left line and the accent text color. Every other row gets the
 * gray background, a hidden line and gray text.
 */
package com.ixrovio.bottle.module.online.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.HomeMenuBean

class MenuListAdapter : BaseQuickAdapter<HomeMenuBean.MenuItem, BaseViewHolder> {

    /**
     * Index of the highlighted row, starting at the first row. Assigning it does not rebind
     * anything, so the highlight only moves when convert runs again for the affected rows.
     */
    var currentPosition = 0

    constructor(layout: Int, listData: ArrayList<HomeMenuBean.MenuItem>?) : super(layout, listData)

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean.MenuItem) {
        Glide.with(context).load(item.categoryImg).into(holder.getView(R.id.iv_menu))
        holder.setText(R.id.tv_menu_name, item.categoryName)
        if (currentPosition == holder.layoutPosition) {
            holder.getView<View>(R.id.rl_item_menu)?.setBackgroundResource(R.color.white)
            holder.getView<View>(R.id.v_left_line)?.visibility = View.VISIBLE
            holder.setTextColorRes(R.id.tv_menu_name, R.color.cF3C845)
        } else {
            holder.getView<View>(R.id.rl_item_menu)
                ?.setBackgroundResource(R.color.bg_gray)
            holder.getView<View>(R.id.v_left_line)?.visibility = View.GONE
            holder.setTextColorRes(R.id.tv_menu_name, R.color.c6A6B70)
        }
    }

}
