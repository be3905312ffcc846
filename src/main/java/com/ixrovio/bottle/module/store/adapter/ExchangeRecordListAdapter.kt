/*
 * Lists exchange records, one store order per row drawn from its first sub-order: rounded picture,
 * name, creation time and original price. LoadMoreModule lets the list load further pages.
 */
package com.ixrovio.bottle.module.store.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.widget.GlideRoundTransform
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import java.math.BigDecimal

class ExchangeRecordListAdapter(layout: Int, listData: ArrayList<StoreOrderItemBean>?) :
    BaseQuickAdapter<StoreOrderItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StoreOrderItemBean) {
        // An order with an empty subOrderList throws here.
        val info = item.subOrderList[0]
        Glide.with(context).load(info.goodsImage)
            .transform(GlideRoundTransform(context, 8))
            .into(holder.getView<ImageView>(R.id.iv_goods_picture))
        holder.setText(R.id.tv_goods_name,info.goodsName)
        holder.setText(R.id.tv_order_time,"下单时间："+info.gmtCreate)
        // The original price in cents is divided by 100 with no fixed scale or zero stripping, so
        // 1000 shows "¥10" and 1050 "¥10.5".
        holder.setText(R.id.tv_price,"¥"+(BigDecimal(info.goodsOriginalPrice).divide(BigDecimal(100))))
    }
}
