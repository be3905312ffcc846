/*
 * Wraps the skin endpoints for reading the skin in use, submitting a skin order and polling a
 * payment result. Each method fills a HashMap, converts it with mapConvertToQuery or
 * mapConvertToBody, and returns the BaseDataBean that apiService produces.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.PayParamBean
import com.ixrovio.bottle.network.bean.SkinBean

object SkinRepository : ApiRepository() {

    /**
     * 获取当前使用皮肤
     * @return result skinType 主题类型，0：线上版 1：售卖版 2：内部测试：3：对外销售
     */
    suspend fun getMyUsingSkin(): BaseDataBean<SkinBean> {
        // No parameters are set, but the empty map still goes through mapConvertToQuery.
        val map = HashMap<String, Any>()
        return apiService.getMyUsingSkin(mapConvertToQuery(map))
    }

    /**
     * 提交皮肤订单
     * @param skinCode 主题code
     * @param skinPayChannel 0=微信;1=ios内购;2=app应用市场;3=抖音;4=支付宝
     * @param skinPayMethod 0=使用 1=购买
     */
    suspend fun submitSkinOrder(
        skinCode: String,
        skinPayChannel: String,
        skinPayMethod: String
    ): BaseDataBean<PayParamBean> {
        // All three fields are Strings even though the KDoc lists numeric codes, so a channel is
        // passed as text such as "4".
        val map = HashMap<String, Any>()
        map["skinCode"] = skinCode
        map["skinPayChannel"] = skinPayChannel
        map["skinPayMethod"] = skinPayMethod
        return apiService.submitSkinOrder(mapConvertToBody(map))
    }

    /**
     * 查询支付结果
     * @param orderId 支付宝需使用该orderId查询结果
     */
    suspend fun getOrderPayResult(orderId: String): BaseDataBean<Boolean> {
        // The result is a Boolean carried in BaseDataBean, fetched by a query keyed on orderId.
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        return apiService.getOrderPayResult(mapConvertToQuery(map))
    }

}
