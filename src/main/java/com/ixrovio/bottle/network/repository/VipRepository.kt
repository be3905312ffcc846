/*
 * Wraps the membership, bottle-picking, bottle-payment and gift requests as suspend functions on a
 * singleton object. Each method fills a map, converts it with mapConvertToQuery or
 * mapConvertToBody, and returns the getApiService() result unchanged. pickBottle reads the token
 * from LoginManager and passes it and number as separate arguments beside an empty query map.
 * bottlePay and buyVip instead take the token as a parameter and put it inside the body map. The
 * order lists fix the page size at 20.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.BottleItemBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GiftInfoBean
import com.ixrovio.bottle.network.bean.OrderResultBean
import com.ixrovio.bottle.network.bean.PaymentAmountBean
import com.ixrovio.bottle.network.bean.VipOrderBean
import com.ixrovio.bottle.network.bean.VipResultBean
import com.ixrovio.bottle.network.bean.VipTypeItemBean

/**
 * 会员网络请求仓库
 */
object VipRepository : ApiRepository() {

    /**
     * 获取会员类型
     */
    suspend fun getVipTypes(): BaseDataBean<CommonListBean<VipTypeItemBean>> =
        getApiService().getVipTypes(mapConvertToQuery(hashMapOf()))

    /**
     * 捞一捞
     * @param number 取酒瓶的数量
     */
    suspend fun pickBottle(number: Int): BaseDataBean<ArrayList<BottleItemBean>> =
        getApiService().pickBottle(LoginManager.token, number,mapConvertToQuery(hashMapOf()))

    /**
     * 扔到海里
     * @param token
     * @param vipTypeId 会员id
     * @param asGift 是否为礼物
     * @param list 支付用的酒瓶
     */
    suspend fun bottlePay(
        token: String, vipTypeId: Int, asGift: Boolean, list: ArrayList<PaymentAmountBean>
    ): BaseDataBean<VipResultBean> {
        // The token comes from the caller and is not read from LoginManager.
        val data = hashMapOf<String, Any>()
        data["token"] = token
        data["vipTypeId"] = vipTypeId
        data["asGift"] = asGift
        // The list goes under the key paymentAmount, not under its parameter name, and is stored
        // without copying or checking whether it is empty.
        data["paymentAmount"] = list
        return getApiService().bottlePay(mapConvertToBody(data))
    }

    /**
     * 购买会员
     * @param token
     * @param vipTypeId 会员id
     * @param asGift 是否为礼物
     * @param payChannel 支付方式
     */
    suspend fun buyVip(token: String, vipTypeId: Int, asGift: Boolean, payChannel: Int): BaseDataBean<OrderResultBean> {
        // Builds the same fields as bottlePay, but with payChannel in place of paymentAmount.
        // payChannel is an Int here, while StoreRepository.submitStoreOrder takes a String.
        val data = hashMapOf<String, Any>()
        data["token"] = token
        data["vipTypeId"] = vipTypeId
        data["asGift"] = asGift
        data["payChannel"] = payChannel
        return getApiService().buyVip(mapConvertToBody(data))
    }

    /**
     * 赠送暖心礼语
     * @param orderId 会员订单id
     * @param giftMessage 暖心礼语
     */
    suspend fun insertGiftMessage(orderId: String, giftMessage: String): BaseDataBean<EmptyBean> {
        // The message is added through a query map even though it writes data. giftMessage is sent
        // as given, with no empty or length check.
        val data = hashMapOf<String, Any>()
        data["orderId"] = orderId
        data["giftMessage"] = giftMessage
        return getApiService().insertGiftMessage(mapConvertToQuery(data))
    }

    /**
     * 查询会员订单列表
     */
    suspend fun getVipOrderList(currentPage: Int): BaseDataBean<CommonListBean<VipOrderBean>> =
        getApiService().getVipOrderList(mapConvertToQuery(hashMapOf("currentPage" to currentPage, "pageSize" to 20)))

    /**
     * 查询会员订单列表包含赠送单
     */
    suspend fun getGrantVipOrderList(currentPage: Int): BaseDataBean<CommonListBean<VipOrderBean>> =
        getApiService().getGrantVipOrderList(mapConvertToQuery(hashMapOf("currentPage" to currentPage, "pageSize" to 20)))

    /**
     * 礼品兑换
     */
    suspend fun exchangePrizes(prizeCode: String): BaseDataBean<GiftInfoBean> =
        getApiService().exchangePrizes(mapConvertToBody(hashMapOf("prizeCode" to prizeCode)))
}
