/*
 * Binds a user's recent products into a list: each row shows the product image and how many times
 * it appears, written as the count followed by 次, so a count of 5 reads 5次.
 */
package com.ixrovio.bottle.module.wish.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.UserCardBean

class DinkListAdapter(layout: Int, listData: ArrayList<UserCardBean.UserRecentProduct>?) :
    BaseQuickAdapter<UserCardBean.UserRecentProduct, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: UserCardBean.UserRecentProduct) {
        Glide.with(context)
            .load(item.productImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_drink))
        holder.setText(R.id.tv_drink_count, item.productCount.toString() + "次")
    }
}
