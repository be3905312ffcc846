/*
 * Drives the bottled-water order screens. Each public method runs one StoreRepository call inside
 * initiateRequest. On success it publishes the result to its own LiveData for observers; on
 * failure it shows the server message as a toast. The three requests share no state, so they may
 * be called in any order, and a failed call leaves the matching LiveData at its last value.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.LogisticsItemBean
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import com.ixrovio.bottle.network.repository.StoreRepository

class BottleDrinkOrderViewModel : BaseViewModel() {

    /**
     * 桶装水订单
     */
    var mStoreOrderList = MutableLiveData<CommonListBean<StoreOrderItemBean>>()

    /**
     * 确认收货
     */
    var mConfirmReceive = MutableLiveData<EmptyBean>()

    /**
     * 物流信息
     */
    var mLogisticList = MutableLiveData<ArrayList<LogisticsItemBean>>()

    /**
     * 获取桶装水订单
     * @param currentPage 当前页码
     * @param orderStatus 订单状态
     */
    fun getStoreOrder(currentPage: Int, orderStatus: String) {
        initiateRequest {
            val result = StoreRepository.getStoreOrder(currentPage, orderStatus, true)
            if (result.isSuccess()) {
                // Each page replaces the previous value rather than being merged, so the observer
                // must append pages itself when loading more.
                mStoreOrderList.value = result.data
            } else {
                // No LiveData is set on failure, so observers learn of the error only through this
                // toast.
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 确认收货
     * @param orderId 订单id
     */
    fun confirmReceive(orderId: String) {
        initiateRequest {
            val result = StoreRepository.confirmReceive(orderId)
            if (result.isSuccess()) {
                mConfirmReceive.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 获取物流信息
     * @param orderId 订单id
     */
    fun getOrderExpressByOrderId(orderId: String) {
        initiateRequest {
            val result = StoreRepository.getOrderExpressByOrderId(orderId)
            if (result.isSuccess()) {
                mLogisticList.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }
}
