/*
 * Backs an exchange-record screen with two independent requests. One loads the user's bottle count
 * and the other loads a page of store orders filtered by status. Each request publishes a
 * successful result to its own LiveData, so the two may be issued in any order and their results
 * arrive separately. Failures only show a toast and leave the previous value in place.
 */
package com.ixrovio.bottle.module.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import com.ixrovio.bottle.network.repository.BottleRepository
import com.ixrovio.bottle.network.repository.StoreRepository

class ExchangeRecordViewModel : BaseViewModel() {
    val mBottleNumber:MutableLiveData<Int> = MutableLiveData()
    var mStoreOrderList:MutableLiveData<CommonListBean<StoreOrderItemBean>> = MutableLiveData()


    fun getUserBottleNumber(){
        initiateRequest {
            val result = BottleRepository.getUserBottleNumber()
            if (result.isSuccess()){
                mBottleNumber.value=result.data
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }


    fun getStoreOrder(currentPage:Int,orderStatus:String){
        initiateRequest {
            // The third argument is always false from this view model. The currentPage and
            // orderStatus values pass through unchanged, so the caller keeps the paging state.
            val result = StoreRepository.getStoreOrder(currentPage,orderStatus,false)
            if (result.isSuccess()){
                // Each page replaces the previous value, so an observer that shows several pages
                // must merge them itself.
                mStoreOrderList.value=result.data
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }
}
