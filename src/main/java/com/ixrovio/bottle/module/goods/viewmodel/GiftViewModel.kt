/*
 * Loads one order's details and saves its blessing text through OrderRepository inside
 * initiateRequest blocks, publishing results to two LiveData fields for observers. A failed detail
 * load shows the result message as a toast.
 */
package com.ixrovio.bottle.module.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

class GiftViewModel : BaseViewModel() {

    /**
     * Stays unset until a detail load succeeds.
     */
    var mOrderInfo = MutableLiveData<OrderItemBean>()

    var mUpdateBlessResult = MutableLiveData<Boolean>()

    fun getOrderInfo(id: Int) {
        initiateRequest {
            val result = OrderRepository.getOrderDetail(id)
            if (result.isSuccess()) {
                mOrderInfo.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun updateBlessText(orderId: String, blessText: String) {
        initiateRequest {
            val result = OrderRepository.updateBlessText(orderId, blessText)
            if (result.isSuccess()) {
                // Only success is posted, so observers only ever receive true; a failure changes
                // nothing and shows no message.
                mUpdateBlessResult.value = true
            }
        }
    }
}
