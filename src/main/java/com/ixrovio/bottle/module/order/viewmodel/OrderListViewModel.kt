/*
 * getOrder loads one page of orders with an optional receive type, and receiveOrder sends one
 * order id; each success lands in its own LiveData, and any failure shows the server message as a
 * toast.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

class OrderListViewModel : BaseViewModel() {
    var mOrderList = MutableLiveData<CommonListBean<OrderItemBean>>()
    var mReceive = MutableLiveData<String>()

    /**
     * A null receiveType is passed unchanged to the repository.
     */
    fun getOrder(pageNo: Int, receiveType: Int?) {
        initiateRequest {
            val bean = OrderRepository.getTotalOrders(pageNo, receiveType)
            if (bean.isSuccess()) mOrderList.value = bean.data
            else ToastUtil.showToast(bean.message)
        }
    }

    fun receiveOrder(id: Int) {
        initiateRequest {
            val bean = OrderRepository.receiveOrder(id)
            if (bean.isSuccess()) mReceive.value = bean.data
            else ToastUtil.showToast(bean.message)
        }
    }
}
