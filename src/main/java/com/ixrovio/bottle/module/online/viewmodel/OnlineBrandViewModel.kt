/*
 * Fetches the brand list through the online order repository inside the base class's request
 * wrapper. On success it publishes the data to mBrandList for observers; on failure it shows the
 * response message as a toast and leaves the previous value in place.
 */
package com.ixrovio.bottle.module.online.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.OnlineBrandItemBean
import com.ixrovio.bottle.network.repository.OnlineOrderRepository

class OnlineBrandViewModel : BaseViewModel() {

    var mBrandList: MutableLiveData<ArrayList<OnlineBrandItemBean>> = MutableLiveData()

    fun getOnlineBrandList() {
        initiateRequest {
            val bean = OnlineOrderRepository.getBrandList()
            if (bean.isSuccess()) {
                // setValue is synchronous and LiveData rejects it off the main thread, so this
                // block must run on the main thread.
                mBrandList.setValue(bean.data)
            } else {
                ToastUtil.showToast(bean.message)
            }
        }
    }
}
