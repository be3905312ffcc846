/*
 * Sends an add-to-cart request through the online order repository. On success it publishes the
 * response body to mAddShopCart; on failure it only shows a toast. The four mutable fields are not
 * read here, because addShopCart takes its own brandId and restaurantId arguments.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class OnlineOrderGoodsViewModel : BaseViewModel() {
    var brandId: Int = 0
    var productId: Int = 0
    var restaurantId: String = ""
    var isVip: String = ""

    val mAddShopCart: MutableLiveData<EmptyBean> = MutableLiveData()

    /**
     * The two list parameters default to new empty lists, so callers with no accessories or
     * mandatory picks can leave them out.
     */
    fun addShopCart(brandId: Int, productId: String, shopCarId: String, restaurantId: String, total: Int, accessoriesList: List<String> = ArrayList(), mandatoryList: List<String> = ArrayList()) {
        initiateRequest {
            val bean =
                OnlineOrderRepository.addShopCart(brandId, productId, shopCarId, restaurantId, total, accessoriesList, mandatoryList)
            if (bean.isSuccess()) {
                mAddShopCart.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
