/*
 * Binds one saved delivery address per row: receiver name and phone on one line, the region parts
 * and detail address joined on a second, and a default marker shown or hidden per item.
 */
package com.ixrovio.bottle.module.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.network.bean.AddressItemBean

class AddressListAdapter(layout: Int, listData: ArrayList<AddressItemBean>?) :
    BaseQuickAdapter<AddressItemBean, BaseViewHolder>(layout, listData) {

    override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
        holder.setText(R.id.tv_customer, item.receiver + " " + item.receiverPhone)
        // Null parts are skipped and the rest are joined with no separator, e.g. province "A",
        // null city and county "C" give "AC".
        var address = ""
        if (item.province != null) {
            address += item.province
        }
        if (item.city != null) {
            address += item.city
        }
        if (item.county != null) {
            address += item.county
        }
        if (item.street != null) {
            address += item.street
        }
        if (item.address != null) {
            address += item.address
        }
        holder.setText(R.id.tv_address,address)
        // Only the exact value "NOT_DEFAULT" hides the marker; any other value, null included,
        // shows it.
        if (item.isDefault == "NOT_DEFAULT") {
            holder.setGone(R.id.iv_default, true)
        } else {
            holder.setVisible(R.id.iv_default, true)
        }
    }
}
