/*
 * Binds one row per order in a paged list. Each row hosts a nested RecyclerView driven by a new
 * OrderSubListAdapter built from that order, which renders the line items with their own badges
 * and click handling. The row itself shows the order time, the order number and one action button.
 * Whether the order has a recipient record, its receive status and the first line item's expiry
 * decide that button's label.
 */
package com.ixrovio.bottle.module.order.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.TimeUtil
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.OrderItemBean

class OrderListAdapter(layout: Int, listData: ArrayList<OrderItemBean>?) :
    BaseQuickAdapter<OrderItemBean, BaseViewHolder>(layout, listData), LoadMoreModule {
    /**
     * Reassigned on every bind, so it refers to the sub-adapter of the most recently bound row
     * rather than to any particular order.
     */
    lateinit var orderSubListAdapter:OrderSubListAdapter
    override fun convert(holder: BaseViewHolder, item: OrderItemBean) {
        orderSubListAdapter = OrderSubListAdapter(R.layout.item_order_sub,item)
        val rv_order_sub =   holder.getView<RecyclerView>(R.id.rv_order_sub)
        // A new layout manager and adapter are attached on every bind, so a recycled row drops the
        // previous order's line items.
        rv_order_sub.layoutManager = LinearLayoutManager(context)
        rv_order_sub.adapter = orderSubListAdapter
        holder.setText(R.id.tv_order_time, String.format(MyStringUtil.getString(R.string.order_time)
            , TimeUtil.getDateByStamp(item.orderTime)))
        holder.setText(R.id.tv_order_number, String.format(MyStringUtil.getString(R.string.order_number),item.orderId))
        val tv_comfirm_receipt = holder.getView<RadiusTextView>(R.id.tv_comfirm_receipt)
        // Without a recipient record, status 0 shows confirm-receipt and status 1 shows received.
        // With a recipient record, status 0 shows send-to-friend while the first line item is
        // still before its passTime. Every other combination hides the button.
        if(item.recipientRecord==null&&item.receiveStatus!=null&&item.receiveStatus==0){
            tv_comfirm_receipt.text = "确认收货"
            tv_comfirm_receipt.setTextColor(MyColorUtil.getColor(R.color.c010101))
            tv_comfirm_receipt.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
            tv_comfirm_receipt.visibility = View.VISIBLE
        }else if(item.recipientRecord==null&&item.receiveStatus!=null&&item.receiveStatus==1){
            tv_comfirm_receipt.text = "已收货"
            tv_comfirm_receipt.setTextColor(MyColorUtil.getColor(R.color.c999999))
            tv_comfirm_receipt.setBgColor(MyColorUtil.getColor(R.color.cD5D5D5))
            tv_comfirm_receipt.visibility = View.VISIBLE
        } else if (item.recipientRecord?.receiveStatus !=null
            &&item.recipientRecord?.receiveStatus==0
            &&System.currentTimeMillis()<item.orderItemList.get(0).passTime){
            tv_comfirm_receipt.text = "送给好友"
            tv_comfirm_receipt.setTextColor(MyColorUtil.getColor(R.color.c010101))
            tv_comfirm_receipt.setBgColor(MyColorUtil.getColor(R.color.cF3C845))
            tv_comfirm_receipt.visibility = View.VISIBLE
        }else{
            tv_comfirm_receipt.visibility = View.GONE
        }


    }
}
