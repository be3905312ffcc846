/*
 * Loads the logistics entries of one order from StoreRepository and exposes them as observable
 * LiveData for a list screen.
 */
package com.ixrovio.bottle.module.drink.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.LogisticsItemBean
import com.ixrovio.bottle.network.repository.StoreRepository

class BottleDrinkLogisticListViewModel : BaseViewModel() {

    var mOrderId: String = ""
    var mGoodsImg: String = ""

    var mLogisticList: MutableLiveData<ArrayList<LogisticsItemBean>> = MutableLiveData()

    fun getOrderExpressByOrderId(orderId: String) {
        initiateRequest {
            val responseBean = StoreRepository.getOrderExpressByOrderId(orderId)
            if (responseBean.isSuccess()) {
                // Assigning value directly is only allowed on the main thread, so this relies on
                // initiateRequest running its block there. Observers then receive the new list.
                mLogisticList.value = responseBean.data
            } else {
                ToastUtil.showToast(responseBean.message)
            }
        }
    }

}
