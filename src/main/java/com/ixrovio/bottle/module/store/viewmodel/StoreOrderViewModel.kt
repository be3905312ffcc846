/*
 * Loads a page of store orders and confirms receipt of an order through StoreRepository,
 * publishing each successful result to its own LiveData for the screen to observe. Each call runs
 * its request inside initiateRequest; a failed response shows the server message as a toast and
 * leaves the LiveData untouched, so observers only hear about successes.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreOrderViewModel : BaseViewModel() {

    var mStoreOrderList = MutableLiveData<CommonListBean<StoreOrderItemBean>>()
    var mConfirmReceive = MutableLiveData<EmptyBean>()

    fun getStoreOrder(currentPage: Int, orderStatus: String) {
        initiateRequest {
            val bean = StoreRepository.getStoreOrder(currentPage, orderStatus, false)
            if (bean.isSuccess) {
                // Each page replaces the previous value instead of being appended to it.
                mStoreOrderList.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun confirmReceive(orderId: String) {
        initiateRequest {
            val bean = StoreRepository.confirmReceive(orderId)
            if (bean.isSuccess) {
                mConfirmReceive.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }

}
