/*
 * Sends a confirm-receipt request for one order through StoreRepository. On success it publishes
 * the result to mConfirmReceive; on failure it shows the server message as a toast.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.repository.StoreRepository

class CouponOrderDetailViewModel : BaseViewModel() {

    var mOrderId:String=""

    var mConfirmReceive:MutableLiveData<EmptyBean> = MutableLiveData()

    var mLastActivity:String=""

    /**
     * The order id comes from the argument, not from mOrderId, so the caller must pass it
     * explicitly.
     */
    fun confirmReceive(orderId:String){
        initiateRequest {
            val result = StoreRepository.confirmReceive(orderId)
            if (result.isSuccess()){
                // Observers fire only on success, so a failed request leaves the LiveData
                // unchanged.
                mConfirmReceive.value=result.data
            }else{
                ToastUtil.showToast(result.message)
            }

        }
    }
}
