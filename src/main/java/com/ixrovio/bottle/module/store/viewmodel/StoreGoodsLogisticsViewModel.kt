/*
 * Fetches courier tracking for an order and publishes it through mLogisticsInfo, while a failed
 * response shows a toast and keeps the last published value.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.LogisticsBean
import com.ixrovio.bottle.network.repository.StoreRepository

class StoreGoodsLogisticsViewModel : BaseViewModel() {
    /**
     * 订单id
     */
    var mOrderId = ""

    /**
     * 物流信息
     */
    var mLogisticsInfo = MutableLiveData<LogisticsBean>()

    /**
     * 获取物流信息
     * @param orderId 订单编号
     */
    fun getLogisticsInfo(orderId:String) {
        initiateRequest(
            {
                val bean = StoreRepository.getFastMailInfoByOrderId(orderId = orderId)
                if (bean.isSuccess) {
                    // Assigning value replaces the previous logistics bean, so observers see only
                    // the latest successful response.
                    mLogisticsInfo.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }
}
