/*
 * Holds one store order's detail and drives the confirm-receipt action, each through its own
 * repository call. A successful call puts its result in a LiveData, and a failed one shows the
 * server message as a toast. Confirming receipt does not refresh mStoreOrderInfo, so an observer
 * of mConfirmReceive has to call getStoreOrderDetail again to show the order's new state.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.StoreOrderDetailBean
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreOrderDetailViewModel : BaseViewModel() {
    /**
     * 订单id
     */
    var mOrderId = ""

    /**
     * 订单信息
     */
    var mStoreOrderInfo = MutableLiveData<StoreOrderDetailBean>()

    /**
     * 确认收货结果
     */
    var mConfirmReceive = MutableLiveData<EmptyBean>()

    /**
     * 记录最后操作的activity
     */
    var mLastActivity = ""

    /**
     * 获取订单详情
     */
    fun getStoreOrderDetail(orderId: String) {
        initiateRequest(
            {
                val bean = StoreRepository.getStoreOrderDetail(orderId = orderId)
                if (bean.isSuccess) {
                    mStoreOrderInfo.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }

    /**
     * 确认收货
     * @param orderId 订单id
     */
    fun confirmReceive(orderId: String) {
        initiateRequest(
            {
                val bean = StoreRepository.confirmReceive(orderId = orderId)
                if (bean.isSuccess) {
                    // Success is signalled by publishing the empty payload, so observers should
                    // react to the emission itself, not to its contents.
                    mConfirmReceive.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }
}
