/*
 * Runs two skin-order network calls through initiateRequest. Successful results go to observers
 * via LiveData, and any failure shows the server message as a toast.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.PayParamBean
import com.ixrovio.bottle.network.repository.SkinRepository

class SkinViewModel : BaseViewModel() {

    val mOrderPayResult = MutableLiveData<Boolean>()

    val mPayParamInfo = MutableLiveData<PayParamBean>()

    var mPayChannel = ""

    fun getOrderPayResult(orderId: String) {
        initiateRequest {
            val bean = SkinRepository.getOrderPayResult(orderId)
            if (bean.isSuccess()) {
                // Assigning value rather than calling postValue means this block must run on the
                // main thread.
                mOrderPayResult.value = bean.data
            } else {
                // On failure nothing is published, so observers get no new value and only the
                // toast reports the error.
                ToastUtil.showToast(bean.message)
            }
        }
    }

    fun submitSkinOrder(skinCode: String, skinPayChannel: String, skinPayMethod: String) {
        initiateRequest {
            val bean = SkinRepository.submitSkinOrder(skinCode, skinPayChannel, skinPayMethod)
            if (bean.isSuccess()) {
                // Publishes the pay parameters returned for the submitted order.
                mPayParamInfo.value = bean.data
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
