/*
 * Binds each ChipsItemBean row with a bottle image, name, owned count over required count, a merge
 * button and a percentage bar. The button's look depends on whether enough chips are owned.
 */
package com.ixrovio.bottle.module.bottle.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.module.widget.HorizontalProgressBar
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.ChipsItemBean

class ChipsListAdapter(layout: Int, listData: ArrayList<ChipsItemBean>?) : BaseQuickAdapter<ChipsItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: ChipsItemBean) {
        Glide.with(context).load(item.bottleImage).into(holder.getView<ImageView>(R.id.iv_bottle))
        holder.setText(R.id.tv_bottle_name, item.name)
        // Concatenating with an empty string turns the count into a String, so setText does not
        // treat an Int as a string resource id.
        holder.setText(R.id.tv_own_number, "" + item.ownChipsNumber)
        holder.setText(R.id.tv_merge_number, "/" + item.chipsNumber)
        // When fewer chips are owned than required, the row shows the grey not-enough state; equal
        // or more shows the merge state. Rows are recycled, so both branches set text, text color
        // and background to overwrite the previous item's look.
        if(item.ownChipsNumber < item.chipsNumber) {
            holder.setText(R.id.tv_merge, MyStringUtil.getString(R.string.chips_not_enough))
            holder.setTextColor(R.id.tv_merge, MyColorUtil.getColor(R.color.c808080))
            holder.getView<RadiusTextView>(R.id.tv_merge).setBgColor(MyColorUtil.getColor(R.color.cE6E6E6))
        } else {
            holder.setText(R.id.tv_merge, MyStringUtil.getString(R.string.merge_at_once))
            holder.setTextColor(R.id.tv_merge, MyColorUtil.getColor(R.color.c010101))
            holder.getView<RadiusTextView>(R.id.tv_merge).setBgColor(MyColorUtil.getColor(R.color.cF3C845))
        }
        (holder.getView<View>(R.id.horizontal_progress) as HorizontalProgressBar)
                .setProgress((item.ownChipsNumber * 100) / item.chipsNumber)
    }
}
