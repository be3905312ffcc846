/*
 * Wraps the order endpoints for browsing orders, looking up order details, submitting direct,
 * recipient and cart orders, receiving an order and editing its blessing text. Each method puts
 * its arguments into a new HashMap and converts it with mapConvertToQuery or mapConvertToBody. The
 * map is then passed to the matching apiService call, whose BaseDataBean is returned as is. None
 * of the coded arguments are checked here; they are forwarded exactly as the caller gives them.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.bean.OrderResultBean
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean
import com.ixrovio.bottle.network.bean.SubmitItemBean

object OrderRepository : ApiRepository() {

    /**
     * 获取酒厂主页订单
     * @param receiveType  0：全部 1：未领取 2：已领取
     */
    suspend fun getTotalOrders(pageNo: Int, receiveType: Int?): BaseDataBean<CommonListBean<OrderItemBean>> {
        val map = HashMap<String, Any>()
        // The pageNo argument is sent under the key currentPage, with a fixed page size of 20.
        map["currentPage"] = pageNo
        map["pageSize"] = 20
        // A null receiveType leaves the key out entirely, while 0 is sent as an explicit value.
        if (receiveType != null) {
            map["receiveType"] = receiveType
        }
        return apiService.getTotalOrders(mapConvertToQuery(map))
    }

    /**
     * 获取订单列表
     * @param type 0：领取 1：送出
     */
    suspend fun getRecipientOrders(type: Int, currentPage: Int): BaseDataBean<CommonListBean<RecipientOrderItemBean>> {
        val map = HashMap<String, Any>()
        // The type code is forwarded as given; per the KDoc, 0 selects received orders and 1
        // selects sent ones.
        map["type"] = type
        map["currentPage"] = currentPage
        map["pageSize"] = 20
        return apiService.getRecipientOrders(mapConvertToQuery(map))
    }

    /**
     * 提交订单
     * @param goodsId SKU ID
     * @param buyCount 购买数量
     * @param priceType 1：瓶 2：箱
     * @param payChannel 0：微信 4：支付宝
     */
    suspend fun submitOrder(goodsId: Int, buyCount: Int, priceType: Int, payChannel: Int): BaseDataBean<OrderResultBean> {
        // The codes are not checked, so for example a payChannel of 4 or a priceType of 2 is
        // passed through untouched.
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        map["buyCount"] = buyCount
        map["priceType"] = priceType
        map["payChannel"] = payChannel
        return apiService.submitOrder(mapConvertToBody(map))
    }

    /**
     * 提交领取订单
     * @param goodsId SKU ID
     * @param buyCount 购买数量
     * @param priceType 1：瓶 2：箱
     * @param payChannel 0：微信 4：支付宝
     * @param recipientType 0：接收 1：赠送
     */
    suspend fun submitRecipientOrder(goodsId: Int, buyCount: Int, priceType: Int, payChannel: Int, recipientType: Int): BaseDataBean<OrderResultBean> {
        // The fields match submitOrder, with recipientType added.
        val map = HashMap<String, Any>()
        map["goodsId"] = goodsId
        map["buyCount"] = buyCount
        map["priceType"] = priceType
        map["payChannel"] = payChannel
        map["recipientType"] = recipientType
        return apiService.submitRecipientOrder(mapConvertToBody(map))
    }

    /**
     * 提交购物车订单
     * @param itemList 提交参数
     * @param payChannel 0：微信 4：支付宝
     */
    suspend fun submitShopCarOrder(itemList: ArrayList<SubmitItemBean>, payChannel: Int): BaseDataBean<OrderResultBean> {
        val map = HashMap<String, Any>()
        // itemList is stored as the list object itself, not converted to an array.
        map["itemList"] = itemList
        map["payChannel"] = payChannel
        return apiService.submitShopCarOrder(mapConvertToBody(map))
    }

    /**
     * 接收订单
     */
    suspend fun receiveOrder(id: Int): BaseDataBean<String> {
        // The order is identified by an Int id, and the response data is a String.
        val map = HashMap<String, Any>()
        map["id"] = id
        return apiService.receiveOrder(mapConvertToBody(map))
    }

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetail(id: Int): BaseDataBean<OrderItemBean> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return apiService.getOrderDetail(mapConvertToQuery(map))
    }

    /**
     * 修改祝福语
     */
    suspend fun updateBlessText(orderId: String, blessText: String): BaseDataBean<EmptyBean> {
        // Here the order is keyed by orderId as a String, unlike the Int id used by receiveOrder
        // and getOrderDetail.
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["blessText"] = blessText
        return apiService.updateBlessText(mapConvertToBody(map))
    }

}
