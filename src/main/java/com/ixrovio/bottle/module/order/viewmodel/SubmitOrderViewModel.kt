/*
 * Submits the cart's items with a payment channel through OrderRepository and exposes the
 * resulting order to observers, showing the server message as a toast when submission fails.
 */
package com.ixrovio.bottle.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.OrderResultBean
import com.ixrovio.bottle.network.bean.SubmitItemBean
import com.ixrovio.bottle.network.repository.OrderRepository
import java.util.ArrayList

/**
 * 提交订单
 */
class SubmitOrderViewModel : BaseViewModel() {

    var mOrderResult = MutableLiveData<OrderResultBean>()
    var mPayChannel = 2

    /**
     * The payChannel argument, not the mPayChannel field, is what reaches the repository.
     */
    fun submitShopCarOrder(itemList: ArrayList<SubmitItemBean>, payChannel: Int) {
        initiateRequest {
            val bean = OrderRepository.submitShopCarOrder(itemList, payChannel)
            if (bean.isSuccess()) mOrderResult.value = bean.data
            else ToastUtil.showToast(bean.message)
        }
    }

}
