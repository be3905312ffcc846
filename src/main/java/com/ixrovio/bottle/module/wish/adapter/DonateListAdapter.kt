/*
 * Binds donation records for a load-more list: each row shows the donor's avatar and name, the
 * donated bottle's image and name, and a date interval from TimeUtil. Implementing LoadMoreModule
 * lets BaseQuickAdapter attach its load-more module, so further pages can be appended to the same
 * adapter.
 */
package com.ixrovio.bottle.module.wish.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.network.bean.DonateItemBean

class DonateListAdapter(layout: Int, listData: ArrayList<DonateItemBean>?) :
    BaseQuickAdapter<DonateItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DonateItemBean) {
        // Avatar and bottle images are loaded with Glide straight from the bean's fields, with no
        // transform.
        Glide.with(context).load(item.userAvatar).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_user_name, item.userName)
        Glide.with(context).load(item.bottleImg).into(holder.getView<ImageView>(R.id.iv_bottle))
        holder.setText(R.id.tv_bottle_name, item.bottleName)
        // tv_donate_date shows the interval when finishDate is non-null. Otherwise the view is
        // cleared by this bind.
        holder.setText(R.id.tv_donate_date, item.finishDate?.let { TimeUtil.getDateInterval(it) })
    }
}
