/*
 * Wraps the server endpoints for online ordering: the shop menu, the shop cart, restaurant and
 * city lookups, order submission, order history and the brand list. Every method is a suspend
 * function that builds a fresh HashMap of request fields. It passes that map through
 * mapConvertToBody or mapConvertToQuery and hands the result to the matching apiService call. The
 * BaseDataBean from that call is returned unchanged. The object keeps no state of its own, so
 * calls can be made in any order from any coroutine.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CityItemBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.OnlineBrandItemBean
import com.ixrovio.bottle.network.bean.OnlineOrderItemBean
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean
import com.ixrovio.bottle.network.bean.PayParamBean
import com.ixrovio.bottle.network.bean.ProductBean
import com.ixrovio.bottle.network.bean.ShopItemBean

object OnlineOrderRepository : ApiRepository() {

    /**
     * 获取商店菜单
     */
    suspend fun getShopMenu(
        brandId: Int,
        provinceName: String,
        cityName: String,
        regionName: String,
        latitude: Double,
        longitude: Double,
        restaurantId: String
    ): BaseDataBean<HomeMenuBean> {
        // All seven arguments go out as given, so a latitude or longitude of 0.0 is still sent
        // here, unlike in queryBrandRestaurant.
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        map["provinceName"] = provinceName
        map["cityName"] = cityName
        map["regionName"] = regionName
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["restaurantId"] = restaurantId
        return apiService.getShopMenu(mapConvertToBody(map))
    }

    /**
     * 获取线上购物车
     */
    suspend fun getShopCart(
        brandId: Int,
        restaurantId: String
    ): BaseDataBean<OnlineOrderShopCartBean> {
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        map["restaurantId"] = restaurantId
        return apiService.getOnlineShopCart(mapConvertToBody(map))
    }

    /**
     * 添加线上购物车
     */
    suspend fun addShopCart(
        brandId: Int,
        productId: String,
        shopCarId: String,
        restaurantId: String,
        total: Int,
        accessoriesList: List<String>,
        mandatoryList: List<String>
    ): BaseDataBean<EmptyBean> {
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        map["productId"] = productId
        map["shopCarId"] = shopCarId
        map["restaurantId"] = restaurantId
        map["total"] = total
        // An empty list leaves its key out of the request instead of sending an empty array. For
        // example, accessoriesList ["a", "b"] is sent as a two-element array, while an empty
        // accessoriesList sends no accessoriesList key at all.
        if (accessoriesList.isNotEmpty()) {
            map["accessoriesList"] = accessoriesList.toTypedArray()
        }
        if (mandatoryList.isNotEmpty()) {
            map["mandatoryList"] = mandatoryList.toTypedArray()
        }
        return apiService.addOnlineShopCart(mapConvertToBody(map))
    }

    /**
     * 删除线上购物车
     */
    suspend fun removeShopCart(
        brandId: Int,
        productId: String,
        shopCarId: String
    ): BaseDataBean<EmptyBean> {
        // Only brandId, productId and shopCarId are sent, so unlike addShopCart there is no
        // restaurantId or total.
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        map["productId"] = productId
        map["shopCarId"] = shopCarId
        return apiService.removeOnlineShopCart(mapConvertToBody(map))
    }

    /**
     * 清空线上购物车
     */
    suspend fun clearShopCart(brandId: Int): BaseDataBean<EmptyBean> {
        // brandId is the only field sent, so the request names no restaurant or item.
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        return apiService.clearOnlineShopCart(mapConvertToBody(map))
    }

    /**
     * 查询店铺列表
     */
    suspend fun queryBrandRestaurant(
        brandId: Int,
        cityName: String,
        latitude: Double,
        longitude: Double,
        pageNo: Int,
        provinceName: String,
        regionName: String,
        restaurantName: String
    ): BaseDataBean<CommonListBean<ShopItemBean>> {
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        map["cityName"] = cityName
        // A coordinate of exactly 0.0 is treated as "no location" and its key is left out. Each
        // coordinate is checked on its own, so latitude 31.2 with longitude 0.0 sends only
        // latitude.
        if (latitude != 0.0) {
            map["latitude"] = latitude
        }
        if (longitude != 0.0) {
            map["longitude"] = longitude
        }
        map["pageNo"] = pageNo
        // The page size is fixed at 20, and callers move through the results with pageNo.
        map["pageSize"] = 20
        map["provinceName"] = provinceName
        map["regionName"] = regionName
        map["restaurantName"] = restaurantName
        return apiService.queryBrandRestaurant(mapConvertToBody(map))
    }

    /**
     * 获取城市列表
     */
    suspend fun getCityList(brandId: Int): BaseDataBean<HashMap<String, ArrayList<CityItemBean>>> {
        // The city list is fetched through mapConvertToQuery. The result is a map from string keys
        // to lists of cities.
        val map = HashMap<String, Any>()
        map["brandId"] = brandId
        return apiService.getCityList(mapConvertToQuery(map))
    }

    /**
     * 提交线上订单
     */
    suspend fun submitOnlineOrder(
        brand: String,
        eatType: String,
        payChannel: String,
        phoneNumber: String,
        products: ArrayList<ProductBean>,
        restaurantId: String
    ): BaseDataBean<PayParamBean> {
        val map = HashMap<String, Any>()
        map["brand"] = brand
        map["eatType"] = eatType
        map["payChannel"] = payChannel
        map["phoneNumber"] = phoneNumber
        // The products list goes into the map as the list object itself, and how it is serialised
        // is left to mapConvertToBody.
        map["products"] = products
        map["restaurantId"] = restaurantId
        return apiService.submitOnlineOrder(mapConvertToBody(map))
    }

    /**
     * 获取订单列表
     */
    suspend fun getOrderList(currentPage: Int): BaseDataBean<CommonListBean<OnlineOrderItemBean>> {
        val map = HashMap<String, Any>()
        // This endpoint pages by currentPage rather than pageNo, with the same fixed size of 20.
        map["currentPage"] = currentPage
        map["pageSize"] = 20
        return apiService.getOrderList(mapConvertToQuery(map))
    }

    /**
     * 获取品牌列表
     */
    suspend fun getBrandList(): BaseDataBean<ArrayList<OnlineBrandItemBean>> {
        // No parameters are set, but the empty map is still passed through mapConvertToQuery.
        val map = HashMap<String, Any>()
        return apiService.getBrandTypeListUsing(mapConvertToQuery(map))
    }

}
