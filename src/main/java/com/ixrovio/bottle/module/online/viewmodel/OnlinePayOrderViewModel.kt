/*
 * Keeps the state of the order payment screen and submits the order through
 * OnlineOrderRepository.submitOnlineOrder. Results come back only through mSubmitOrderResult on
 * success or a toast on failure. submitOrder reads none of the fields, so callers must pass every
 * value in.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean
import com.ixrovio.bottle.network.bean.PayParamBean
import com.ixrovio.bottle.network.bean.ProductBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class OnlinePayOrderViewModel : BaseViewModel() {

    /**
     * Starts as the WeChat app channel, but it only takes effect if the caller passes it to
     * submitOrder as payChannel.
     */
    var mPayChannel = "WECHAT_APP"

    // 提交订单返回结果
    var mSubmitOrderResult = MutableLiveData<PayParamBean>()

    var mRestaurantInfo = HomeMenuBean.RestaurantInfo()

    // 点餐数据
    var mShopCartList = arrayListOf<OnlineOrderShopCartBean.ShopCartItem>()

    // 就餐方式
    var mDiningType = "EAT_IN"

    // 支付价格
    var mTotalPrice = ""

    // 手机号码
    var mPhoneNumber = ""

    var mBrand = ""


    /**
     * 订单提交
     */
    fun submitOrder(brand: String, eatType: String, payChannel: String, phoneNumber: String,
                    products: ArrayList<ProductBean>, restaurantId: String) {
        initiateRequest {
            val bean = OnlineOrderRepository.submitOnlineOrder(brand, eatType, payChannel,
                phoneNumber, products, restaurantId)
            if (bean.isSuccess) {
                // Observers only get a new value when the request succeeds, so a failed submit
                // leaves any earlier result in place.
                mSubmitOrderResult.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
