/*
 * Loads one order's details for the purchase-success screen, publishing them to mOrderInfo on
 * success or a fixed outbound-failure message to mOutboundFailure.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.repository.OrderRepository

/**
 * 购买成功VM
 */
class BuySuccessViewModel : BaseViewModel() {


    /**
     * 订单详情
     */
    var mOrderInfo = MutableLiveData<OrderItemBean>()

    /**
     * 订单id
     */
    var mOrderId = ""

    /**
     * 商品出库失败提示
     */
    var mOutboundFailure = MutableLiveData<String>()

    fun getOrderInfo(id: Int) {
        initiateRequest {
            val result = OrderRepository.getOrderDetail(id)
            if (result.isSuccess()) {
                mOrderInfo.value = result.data
            } else if (result.code == "500") {
                mOutboundFailure.value = "商品出库失败"
            }
        }
    }

}
