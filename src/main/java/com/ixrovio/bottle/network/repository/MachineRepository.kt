/*
 * Site search, carbon figure, door opening and order pulling calls. Each is a stateless
 * pass-through to a getApiService() method with a freshly built map. Site search and order pull go
 * through mapConvertToQuery. Opening a door and the carbon query go through mapConvertToBody.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.DeliverResultBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.ReduceCarbonBean
import com.ixrovio.bottle.network.bean.SiteListBean

object MachineRepository : ApiRepository() {

    /**
     * 查询站点列表
     */
    suspend fun getSiteList(longitude: String, latitude: String, range: Int): BaseDataBean<SiteListBean> {
        // Coordinates are Strings and range is an Int, all sent exactly as given with no bounds
        // check.
        return getApiService().getSiteList(hashMapOf<String, Any>().apply {
            put("longitude", longitude)
            put("latitude", latitude)
            put("range", range)
        }.mapConvertToQuery())
    }

    /**
     * 获取减少碳排放
     */
    suspend fun getReduceCarbon(): BaseDataBean<ReduceCarbonBean> {
        // The service method is named queryReduceCarbon, unlike this wrapper. Its empty map is
        // converted as a body rather than a query.
        return getApiService().queryReduceCarbon(hashMapOf<String, Any>().mapConvertToBody())
    }

    /**
     * 开门
     */
    suspend fun openDoor(deviceId: String): BaseDataBean<EmptyBean> {
        // Only the deviceId is sent, so the caller must already know which device to open.
        return getApiService().openDoor(hashMapOf<String, Any>().apply {
            put("deviceId", deviceId)
        }.mapConvertToBody())
    }

    /**
     * 拉取订单
     */
    suspend fun pullOrder(): BaseDataBean<DeliverResultBean> {
        return getApiService().pullOrder(hashMapOf<String, Any>().mapConvertToQuery())
    }
}
