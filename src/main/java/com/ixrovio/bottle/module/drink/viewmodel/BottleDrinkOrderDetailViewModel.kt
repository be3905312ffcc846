/*
 * Backs an order detail screen by loading the order, confirming receipt and loading the order's
 * logistics list. Each uses the same pattern: a StoreRepository call inside initiateRequest. A
 * successful response's data is assigned to the matching LiveData, which the screen observes. A
 * failed one only shows the server message as a toast and leaves that LiveData unchanged. The
 * three requests share no state and can be called in any order.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.LogisticsItemBean
import com.ixrovio.bottle.network.bean.StoreOrderDetailBean
import com.ixrovio.bottle.network.repository.StoreRepository

class BottleDrinkOrderDetailViewModel : BaseViewModel() {

    var mStoreOrderInfo: MutableLiveData<StoreOrderDetailBean> = MutableLiveData()
    /**
     * Emits after each successful confirmReceive call and serves as the success signal for that
     * action.
     */
    var mConfirmReceive: MutableLiveData<EmptyBean> = MutableLiveData()
    var mOrderId: String = ""
    var mLogisticList: MutableLiveData<ArrayList<LogisticsItemBean>> = MutableLiveData()

    fun getStoreOrderDetail(orderId: String) {
        initiateRequest {
            val responseBean = StoreRepository.getStoreOrderDetail(orderId)
            if (responseBean.isSuccess()) {
                mStoreOrderInfo.value = responseBean.data
            } else {
                ToastUtil.showToast(responseBean.message)
            }
        }
    }

    fun confirmReceive(orderId: String) {
        initiateRequest {
            val responseBean = StoreRepository.confirmReceive(orderId)
            if (responseBean.isSuccess()) {
                // LiveData notifies observers on every assignment, even of an equal value, so each
                // successful confirmation triggers a callback.
                mConfirmReceive.value = responseBean.data
            } else {
                ToastUtil.showToast(responseBean.message)
            }
        }
    }

    fun getOrderExpressByOrderId(orderId: String) {
        initiateRequest {
            val responseBean = StoreRepository.getOrderExpressByOrderId(orderId)
            if (responseBean.isSuccess()) {
                mLogisticList.value = responseBean.data
            } else {
                ToastUtil.showToast(responseBean.message)
            }
        }
    }

}
