/*
 * Wraps each store, order, logistics and delivery-address request as a suspend function on a
 * singleton object. Each method builds a map of request fields, hands it to mapConvertToBody or
 * mapConvertToQuery inherited from ApiRepository, and passes the result to the getApiService()
 * method of the same name. The BaseDataBean that call returns is handed back unchanged. The object
 * keeps no state of its own, so calls need no order. Most builders leave optional fields out of
 * the map rather than sending them blank, and the paged list requests fix the page size at 20.
 */
package com.ixrovio.bottle.network.repository

import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.AreaItemBean
import com.ixrovio.bottle.network.bean.BourseBannerConfigBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.DeliveryAddressBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.LogisticsBean
import com.ixrovio.bottle.network.bean.LogisticsItemBean
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.ixrovio.bottle.network.bean.StoreGoodsClassifyItemBean
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean
import com.ixrovio.bottle.network.bean.StoreOrderDetailBean
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import com.ixrovio.bottle.network.bean.StoreSubmitOrderResultBean

/**
 * 仓库
 */
object StoreRepository : ApiRepository() {

    /**
     * 获取商品分类
     */
    suspend fun getAllGoodsClassifyList(classifyType: String): BaseDataBean<ArrayList<StoreGoodsClassifyItemBean>> =
        getApiService().getAllGoodsClassifyList(mapConvertToBody(hashMapOf("classifyType" to classifyType)))

    /**
     * 获取所有商品
     * @param classifyCode 分类代码，为空时不传
     * @param currentPage 当前页
     * @param goodsSortType 排序类型
     * @param goodsType 商品类型，为空时不传
     * @param isDescSort 是否降序 true-是
     */
    suspend fun getGoodsByClassify(classifyCode: String, currentPage: Int, goodsSortType: String, goodsType: String, isDescSort: Boolean):
            BaseDataBean<CommonListBean<StoreGoodsItemBean>> {
        // The map's value type is Any, so it cannot hold nulls, and optional strings are filtered
        // by emptiness instead. For example, with classifyCode "" and goodsType "" the map holds
        // only currentPage, goodsSortType, isDescSort and pageSize, which is four keys.
        val data = hashMapOf<String, Any>()
        // An empty string means no filter, so the key is left out rather than sent as "". A blank
        // but non-empty value such as " " still passes and is sent.
        if (classifyCode.isNotEmpty()) {
            data["classifyCode"] = classifyCode
        }
        if (goodsType.isNotEmpty()) {
            data["goodsType"] = goodsType
        }
        // currentPage is passed through as given, with no range check here.
        data["currentPage"] = currentPage
        data["goodsSortType"] = goodsSortType
        data["isDescSort"] = isDescSort
        // The page size is fixed, so callers cannot change it. getStoreOrder and the VipRepository
        // order lists send the same 20.
        data["pageSize"] = 20
        return getApiService().getGoodsByClassify(mapConvertToBody(data))
    }

    /**
     * 获取商品详情
     * @param goodsCode 商品code
     */
    suspend fun getGoodsDetail(goodsCode: String): BaseDataBean<StoreGoodsBean> {
        // A single-key lookup built with mapConvertToQuery rather than mapConvertToBody, unlike
        // the list request above.
        return getApiService().getGoodsDetail(mapConvertToQuery(hashMapOf("goodsCode" to goodsCode)))
    }

    /**
     * 提交订单
     * @param goodsCode 商品code
     * @param goodsTotal 商品数量
     * @param methodCode 支付方式
     * @param payChannel 支付渠道
     * @param rechargeUserInput 充值所需的用户输入(json格式)
     * @param userDeliveryAddress 用户收货地址
     */
    suspend fun submitStoreOrder(
        goodsCode: String, goodsTotal: Int, methodCode: String, payChannel: String, rechargeUserInput: JSONObject?, userDeliveryAddress: DeliveryAddressBean?
    ): BaseDataBean<StoreSubmitOrderResultBean> {
        // Unlike the other builders in this object, this map allows null values. rechargeUserInput
        // and userDeliveryAddress are therefore always put in, even when null, instead of being
        // left out.
        val data = hashMapOf<String, Any?>()
        data["goodsCode"] = goodsCode
        data["goodsTotal"] = goodsTotal
        data["methodCode"] = methodCode
        data["payChannel"] = payChannel
        // The JSONObject is stored in the map as an object, not turned into a string first.
        data["rechargeUserInput"] = rechargeUserInput
        data["userDeliveryAddress"] = userDeliveryAddress
        return getApiService().submitStoreOrder(mapConvertToBody(data))
    }

    /**
     * 获取订单详情
     * @param orderId 订单id
     */
    suspend fun getStoreOrderDetail(orderId: String): BaseDataBean<StoreOrderDetailBean> =
        getApiService().getStoreOrderDetail(mapConvertToQuery(hashMapOf("orderId" to orderId)))

    /**
     * 获取订单列表
     * @param currentPage 当前页
     * @param orderStatus 订单状态，ALL(全部)时不传
     */
    suspend fun getStoreOrder(currentPage: Int, orderStatus: String, isBottleDrink: Boolean):
            BaseDataBean<CommonListBean<StoreOrderItemBean>> {
        // The map's value type is Any, and every value added is non-null, so only orderStatus is
        // ever left out.
        val data = hashMapOf<String, Any>()
        data["currentPage"] = currentPage
        // "ALL" means no status filter, and the comparison is exact and case-sensitive. "ALL"
        // leaves the key out, but "all" would be sent as orderStatus "all".
        if (orderStatus != "ALL") {
            data["orderStatus"] = orderStatus
        }
        data["pageSize"] = 20
        // Sent for both true and false, never omitted.
        data["isBottleDrink"] = isBottleDrink
        return getApiService().getStoreOrder(mapConvertToBody(data))
    }

    /**
     * 查询快递信息
     * @param orderId 订单id
     */
    suspend fun getFastMailInfoByOrderId(orderId: String): BaseDataBean<LogisticsBean> =
        getApiService().getFastMailInfoByOrderId(mapConvertToQuery(hashMapOf("orderId" to orderId)))

    /**
     * 签收快递
     * @param orderId 订单id
     */
    suspend fun confirmReceive(orderId: String): BaseDataBean<EmptyBean> =
        getApiService().confirmReceive(mapConvertToQuery(hashMapOf("orderId" to orderId)))

    /**
     * 查询用户收货地址列表
     */
    suspend fun getUserAddressList(): BaseDataBean<ArrayList<AddressItemBean>> =
        getApiService().getUserAddressList(mapConvertToQuery(hashMapOf()))

    /**
     * 删除收货地址
     * @param addressCode 地址id
     */
    suspend fun deleteUserAddress(addressCode: String): BaseDataBean<EmptyBean> =
        getApiService().deleteUserAddress(mapConvertToQuery(hashMapOf("addressCode" to addressCode)))

    /**
     * 新增收货地址
     * @param province 省/自治区(省)
     * @param provinceCode 省代码
     * @param city 地级市（地级市/地级区划/地级州）
     * @param cityCode 地区代码
     * @param county 区(可为空)
     * @param countyCode 区代码(可为空)
     * @param street 乡镇街道(可为空)
     * @param streetCode 街道乡镇代码(可为空)
     * @param address 详细地址
     * @param receiver 收货人姓名
     * @param receiverPhone 收货人手机
     * @param isDefault 是否默认地址
     */
    suspend fun addUserAddress(
        province: String, provinceCode: String, city: String, cityCode: String, county: String?, countyCode: String?,
        street: String?, streetCode: String?, address: String, receiver: String, receiverPhone: String, isDefault: String
    ): BaseDataBean<EmptyBean> {
        // Optional parts are dropped only when null. An empty string such as county "" is still
        // sent, which differs from the emptiness check in getGoodsByClassify.
        val data = hashMapOf<String, Any>()
        data["province"] = province
        data["provinceCode"] = provinceCode
        data["city"] = city
        data["cityCode"] = cityCode
        // Each of the four optional pairs is checked on its own. A caller could send county
        // without countyCode, or the reverse, and nothing here keeps the name and code in step.
        if (county != null) {
            data["county"] = county
        }
        if (countyCode != null) {
            data["countyCode"] = countyCode
        }
        if (street != null) {
            data["street"] = street
        }
        if (streetCode != null) {
            data["streetCode"] = streetCode
        }
        data["address"] = address
        data["receiver"] = receiver
        data["receiverPhone"] = receiverPhone
        // isDefault is a String and is sent exactly as given, with no mapping to a boolean.
        data["isDefault"] = isDefault
        return getApiService().addUserAddress(mapConvertToBody(data))
    }

    /**
     * 修改收货地址
     * @param province 省/自治区(省)
     * @param provinceCode 省代码
     * @param city 地级市（地级市/地级区划/地级州）
     * @param cityCode 地区代码
     * @param county 区(可为空)
     * @param countyCode 区代码(可为空)
     * @param street 乡镇街道(可为空)
     * @param streetCode 街道乡镇代码(可为空)
     * @param address 详细地址
     * @param addressCode 用户地址id
     * @param receiver 收货人姓名
     * @param receiverPhone 收货人手机
     * @param isDefault 是否默认地址
     */
    suspend fun updateUserAddress(
        province: String, provinceCode: String, city: String, cityCode: String, county: String?, countyCode: String?,
        street: String?, streetCode: String?, address: String, addressCode: String,
        receiver: String, receiverPhone: String, isDefault: String
    ): BaseDataBean<EmptyBean> {
        // Builds the same fields as addUserAddress plus addressCode, with the same null-only
        // omission of county, countyCode, street and streetCode. A change to one field list
        // usually needs the same change in the other.
        val data = hashMapOf<String, Any>()
        data["province"] = province
        data["provinceCode"] = provinceCode
        data["city"] = city
        data["cityCode"] = cityCode
        if (county != null) {
            data["county"] = county
        }
        if (countyCode != null) {
            data["countyCode"] = countyCode
        }
        if (street != null) {
            data["street"] = street
        }
        if (streetCode != null) {
            data["streetCode"] = streetCode
        }
        data["address"] = address
        // addressCode is not nullable and is always sent. It is the only field here that
        // addUserAddress does not send.
        data["addressCode"] = addressCode
        data["receiver"] = receiver
        data["receiverPhone"] = receiverPhone
        data["isDefault"] = isDefault
        return getApiService().updateUserAddress(mapConvertToBody(data))
    }

    /**
     * 根据parentCode查询区域列表
     * @param parentCode 父区域code
     */
    suspend fun getRegionListByParentCode(parentCode: String): BaseDataBean<ArrayList<AreaItemBean>> =
        getApiService().getRegionListByParentCode(mapConvertToQuery(hashMapOf("parentCode" to parentCode)))

    /**
     * 获取集市banner配置.
     */
    suspend fun getBourseBannerConfig(): BaseDataBean<BourseBannerConfigBean> =
        getApiService().getBourseBannerConfig(mapConvertToQuery(hashMapOf()))

    /**
     * 查询快递信息
     * 可能返回多个快递
     */
    suspend fun getOrderExpressByOrderId(orderId: String): BaseDataBean<ArrayList<LogisticsItemBean>> {
        // Builds the same single-key map as getFastMailInfoByOrderId, but calls a different
        // endpoint whose result is a list of LogisticsItemBean.
        val data = hashMapOf<String, Any>()
        data["orderId"] = orderId
        return getApiService().getOrderExpressByOrderId(mapConvertToQuery(data))
    }

    /**
     * 根据快递单查询物流信息
     * @param orderId 订单id
     * @param tickedId 快递单id
     */
    suspend fun getFastMailInfoByTicketId(orderId: String,tickedId: String): BaseDataBean<LogisticsBean> =
        getApiService().getFastMailInfoByTicketId(mapConvertToQuery(hashMapOf("orderId" to orderId,"tickedId" to tickedId)))
}
