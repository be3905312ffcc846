/*
 * Fetches the shopping cart for a brand's restaurant and publishes its item list through
 * mShopCartList, showing the server message as a toast on failure. The other fields carry the
 * screen's restaurant, dining type and location state. getShopCartData reads none of them.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class SubmitOrderViewModel : BaseViewModel() {

    // 购物车列表
    var mShopCartList: MutableLiveData<ArrayList<OnlineOrderShopCartBean.ShopCartItem>> = MutableLiveData()

    // 餐厅信息
    var mRestaurantInfo = HomeMenuBean.RestaurantInfo()

    // 就餐方式
    var mDiningType = "EAT_IN"

    // 品牌ID
    var mBrandId = 2

    // 省份
    var mProvince = ""

    // 城市
    var mCity = ""

    // 纬度信息
    var mLatitude = 0.0

    // 经度信息
    var mLongitude = 0.0

    /**
     * 获取购物车的商品信息
     */
    fun getShopCartData(brandId: Int, restaurantId: String) {
        initiateRequest {
            val bean = OnlineOrderRepository.getShopCart(brandId, restaurantId)
            if (bean.isSuccess) {
                // Only the shopCartList part of the response data is published; the rest of the
                // response is not kept.
                mShopCartList.value = bean.data.shopCartList
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
