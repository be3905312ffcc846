/*
 * Fetches tracking details for one express ticket of an order and publishes them through
 * mLogisticsInfo for an observing screen.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.LogisticsBean
import com.ixrovio.bottle.network.repository.StoreRepository

class BottleDrinkLogisticsViewModel : BaseViewModel() {
    var mOrderId: String = ""
    var mTickedId: String = ""

    var mLogisticsInfo: MutableLiveData<LogisticsBean> = MutableLiveData()

    /**
     * Both the order ID and the ticket ID are sent. On a failed response only a toast with the
     * server message appears, and mLogisticsInfo keeps its previous value.
     */
    fun getFastMailInfoByTicketId(orderId: String, tickedId: String) {
        initiateRequest {
            val responseBean = StoreRepository.getFastMailInfoByTicketId(orderId, tickedId)
            if (responseBean.isSuccess()) {
                mLogisticsInfo.value = responseBean.data
            } else {
                ToastUtil.showToast(responseBean.message)
            }
        }
    }

}
