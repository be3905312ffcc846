/*
 * Binds each AtlasItemBean row. Glide loads the item's image, a formatted label pairs the user's
 * schedule with the collection's, and a horizontal bar shows that ratio as a percentage.
 */
package com.ixrovio.bottle.module.bottle.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.module.widget.HorizontalProgressBar
import com.ixrovio.bottle.network.bean.AtlasItemBean

class AtlasListAdapter(layout: Int, listData: ArrayList<AtlasItemBean>?) : BaseQuickAdapter<AtlasItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: AtlasItemBean) {
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_series_pic))
        val rateStr = String.format(MyStringUtil.getString(R.string.select_progress_rate), item.userSchedule, item.collectionSchedule)
        // The bar below gets userSchedule * 100 / collectionSchedule. Multiplying first stops
        // whole-number division from dropping to 0; for example, 3 of 8 gives 37 when both values
        // are integers.
        holder.setText(R.id.tv_select_progress_rate, rateStr)
        (holder.getView<View>(R.id.horizontal_progress) as HorizontalProgressBar)
                .setProgress((item.userSchedule * 100) / item.collectionSchedule)

    }

}
