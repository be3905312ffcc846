/*
 * Loads pages of the user's orders and confirms receipt of a single order, each call running
 * inside initiateRequest and publishing its result to LiveData, while failures show the server
 * message as a toast instead.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

class TotalOrderViewModel: BaseViewModel() {

    var mOrderList: MutableLiveData<ArrayList<OrderItemBean>> = MutableLiveData()
    var mReceive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each success replaces mOrderList's value with this page's list alone, so nothing here merges
     * pages; a failure leaves the last value in place.
     */
    fun getTotalOrder(pageNo: Int, receiveType: Int?) {
        initiateRequest {
                val bean = OrderRepository.getTotalOrders(pageNo, receiveType)
            if (bean.isSuccess) {
                mOrderList.value = bean.data.list
            } else {
                ToastUtil.showToast(bean.message)
            }
        }

    }

    fun receiveOrder (id: Int) {
        initiateRequest {
            val bean = OrderRepository.receiveOrder(id)
            if (bean.isSuccess) {
                // This branch runs only on success, so mReceive is only ever set to true, and a
                // failed receipt emits nothing.
                mReceive.value = bean.isSuccess
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
