/*
 * Loads a page of orders through the same repository call as OrderListViewModel.getOrder, but
 * publishes only the list inside the page wrapper rather than the wrapper itself; failures show
 * the server message as a toast.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository
import java.util.ArrayList

class ReceivedOrderViewModel : BaseViewModel() {
    var mReceivedOrderList = MutableLiveData<ArrayList<OrderItemBean>>()

    fun getReceivedOrder(pageNo: Int, receiveType: Int?) {
        initiateRequest {
            val bean = OrderRepository.getTotalOrders(pageNo, receiveType)
            // Each successful page replaces the previous value instead of appending to it.
            if (bean.isSuccess()) mReceivedOrderList.value = bean.data.list
            else ToastUtil.showToast(bean.message)
        }
    }

}
