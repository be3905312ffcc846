/*
 * Pulls an order from MachineRepository and publishes the result in mDeliverResultInfo. On failure
 * only the message is toasted.
 */
package com.ixrovio.bottle.module.bottle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.DeliverResultBean
import com.ixrovio.bottle.network.repository.MachineRepository

class DeliverViewModel : BaseViewModel() {
    var mDeliverResultInfo = MutableLiveData<DeliverResultBean>()
    fun pullOrder() {
        initiateRequest({
            val pullOrder = MachineRepository.pullOrder()
            if (pullOrder.isSuccess()) {
                // A success without data is dropped silently, so observers get neither a value nor
                // a toast.
                if (pullOrder.data != null) {
                    mDeliverResultInfo.value = pullOrder.data
                }
            } else {
                ToastUtil.showToast(pullOrder.message)
            }
        })
    }

}
