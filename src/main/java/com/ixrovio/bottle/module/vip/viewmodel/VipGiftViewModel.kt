/*
 * Holds the VIP type and order id for a gift, and attaches a gift message to an order. A success
 * publishes the whole response to mInsertResult, and a failure only toasts the message.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.repository.VipRepository

class VipGiftViewModel : BaseViewModel() {
    var mVipType = 0
    /**
     * Holds the full BaseDataBean, not its data, so observers read the success state from the
     * response itself.
     */
    val mInsertResult = MutableLiveData<BaseDataBean<EmptyBean>>()
    var mOrderId = ""

    fun insertGiftMessage(orderId: String, giftMessage: String) {
        initiateRequest({
            val ret = VipRepository.insertGiftMessage(orderId, giftMessage)
            if (ret.isSuccess) {
                mInsertResult.value = ret
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }
}
