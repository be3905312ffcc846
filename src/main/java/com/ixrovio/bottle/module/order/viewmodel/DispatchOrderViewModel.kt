/*
 * Backs the dispatch-order screen: getDispatchOrder loads a page of orders and receiveOrder
 * accepts one, each inside initiateRequest. Successes go to LiveData for the view to observe, and
 * failures show the server message as a toast.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

/**
 * 调度单VM
 */
class DispatchOrderViewModel : BaseViewModel() {

    /**
     * 调度单列表
     */
    var mDispatchOrderList = MutableLiveData<ArrayList<OrderItemBean>>()

    /**
     * 接单是否成功
     */
    var mReceive = MutableLiveData<Boolean>()

    /**
     * 获取调度单
     * @param pageNo 页码
     * @param receiveType 接单类型
     */
    fun getDispatchOrder(pageNo: Int, receiveType: Int?) {
        initiateRequest {
            val result = OrderRepository.getTotalOrders(pageNo, receiveType)
            if (result.isSuccess()) {
                // Only the list of the paged result is published, replacing the previous page
                // rather than appending to it.
                mDispatchOrderList.value = result.data.list
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * 接单
     * @param id 调度单id
     */
    fun receiveOrder(id: Int) {
        initiateRequest {
            val result = OrderRepository.receiveOrder(id)
            if (result.isSuccess()) {
                // This is always true here, since failures take the toast branch, so observers of
                // mReceive never see false.
                mReceive.value = result.isSuccess()
            } else {
                ToastUtil.showToast(result.message)
            }
        }
    }
}
