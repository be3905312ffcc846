/*
 * Binds each brand cell by loading its brandImage into the logo view with Glide. No text or click
 * handling is set here, because OnlineBrandListAdapter attaches the click listener.
 */
package com.ixrovio.bottle.module.online.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.OnlineBrandItemBean

class OnlineBrandSubListAdapter : BaseQuickAdapter<OnlineBrandItemBean.BrandBean, BaseViewHolder> {

    constructor(layout: Int, listData: ArrayList<OnlineBrandItemBean.BrandBean>) : super(
        layout,
        listData
    )

    override fun convert(holder: BaseViewHolder, item: OnlineBrandItemBean.BrandBean) {
        Glide.with(context).load(item.brandImage).into(holder.getView(R.id.iv_brand))
    }

}
