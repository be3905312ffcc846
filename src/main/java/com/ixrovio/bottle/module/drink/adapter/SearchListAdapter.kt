/*
 * Lists search entries of any item type, showing SearchBean keys or plain strings in the same text
 * view.
 */
package com.ixrovio.bottle.module.drink.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.SearchBean

import java.util.ArrayList

class SearchListAdapter<T>(layout: Int, listData: ArrayList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: T) {
        // Items of any other type leave the text view untouched.
        if (item is SearchBean) {
            holder.setText(R.id.tv_search, item.key)
        } else if (item is String) {
            holder.setText(R.id.tv_search, item)
        }
    }
}
