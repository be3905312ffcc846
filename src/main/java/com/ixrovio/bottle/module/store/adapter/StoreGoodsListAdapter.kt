/*
 * Binds one store product per row: picture, name, a struck-through regular price, bottle and money
 * prices from its pay methods, sales volume and an out-of-stock marker. The pay methods fill two
 * strings, and whether each is empty decides which price views and the "or" separator are shown.
 * LoadMoreModule lets the list page in more products.
 */
package com.ixrovio.bottle.module.store.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean
import java.math.BigDecimal

class StoreGoodsListAdapter(layout: Int, listData: ArrayList<StoreGoodsItemBean>?) :
    BaseQuickAdapter<StoreGoodsItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StoreGoodsItemBean) {
        Glide.with(context).load(item.goodsMasterImage)
            .into(holder.getView<ImageView>(R.id.iv_mall_goods_pic))
        holder.setText(R.id.tv_mall_goods_name, item.goodsName)
        // Cents become yuan with trailing zeros dropped: 1000 gives "10" and 1050 "10.5";
        // toPlainString keeps 10 from printing as "1E+1".
        holder.setText(
            R.id.tv_normal_price,
            "¥" + BigDecimal(item.goodsGeneralPrice).divide(BigDecimal(100)).stripTrailingZeros()
                .toPlainString()
        )
        // OR-ing the flag is idempotent, so rebinding a recycled row leaves it unchanged.
        holder.getView<TextView>(R.id.tv_normal_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        //BOTTLE 瓶支付方式  MONEY  金额支付方式
        var bottle = ""
        var rmb = ""
       // Method types other than BOTTLE and MONEY are ignored; if a type appears twice, the later
       // entry overwrites the earlier one.
       item.availablePayMethodList.forEach {
           if (it.methodType == "BOTTLE"){
               bottle = it.bottleCount.toString()+"瓶瓶"
           } else if (it.methodType == "MONEY") {
               rmb = "¥"+ BigDecimal(it.moneyPrice).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
           }
       }
        if (bottle.isNotEmpty()) {
            holder.setText(R.id.tv_bottle_price, bottle)
            holder.setVisible(R.id.tv_bottle_price, true)
        } else {
            holder.setGone(R.id.tv_bottle_price, true)
        }
        if (rmb.isNotEmpty()) {
            holder.setText(R.id.tv_rmb_price, MyStringUtil.getStringWithCurrencySign(rmb,10f))
            holder.setVisible(R.id.tv_rmb_price, true)
        } else {
            holder.setGone(R.id.tv_rmb_price, true)
        }
        if (bottle.isNotEmpty() && rmb.isNotEmpty()) {
            holder.setVisible(R.id.tv_or, true)
        } else {
            holder.setGone(R.id.tv_or, true)
        }
        holder.setText(R.id.tv_exchanged_number, "已兑换" + item.goodsSaleVolume)

        // Any stock other than exactly zero, negative included, hides the marker.
        if (item.goodsStock == 0) {
            holder.setVisible(R.id.iv_no_stock, true)
        } else {
            holder.setGone(R.id.iv_no_stock, true)
        }

    }

}
