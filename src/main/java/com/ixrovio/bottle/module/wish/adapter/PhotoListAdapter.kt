/*
 * Shows a list of photos, loading each string item with Glide into the row's iv_photo; the list
 * passed in must be non-null.
 */
package com.ixrovio.bottle.module.wish.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R

class PhotoListAdapter(layout: Int, listData: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
