/*
 * Queries a brand's restaurants by province, city, region, coordinates and name keyword, one page
 * at a time, and publishes the result through mShopList. The fields hold the screen's current
 * filters. getShopList receives all of them as arguments, so callers must pass the field values in
 * for them to apply.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.ShopItemBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class SelectShopViewModel : BaseViewModel() {

    // 品牌ID
    var mBrandId = 2

    // 城市名称
    var mCityName = ""

    // 省份城市
    var mProvinceName = ""

    // 商店列表
    var mShopList: MutableLiveData<CommonListBean<ShopItemBean>> = MutableLiveData()

    // 纬度信息
    var mLatitude = 0.0

    // 经度信息
    var mLongitude = 0.0

    // 店名关键字
    var mRestaurantName = ""

    /**
     * 获取商店列表
     */
    fun getShopList(brandId: Int, cityName: String, latitude: Double, longitude: Double, pageNo: Int,
        provinceName: String, regionName: String, restaurantName: String) {
        initiateRequest {
            val bean = OnlineOrderRepository.queryBrandRestaurant(brandId, cityName, latitude,
                longitude, pageNo, provinceName, regionName, restaurantName)
            if (bean.isSuccess) {
                // Each call replaces the whole value, so mShopList holds only the latest page
                // returned and earlier pages are not kept here.
                mShopList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
