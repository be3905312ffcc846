/*
 * Loads the user's prize log from BottleRepository inside a request block supplied by
 * BaseViewModel, and publishes the resulting list through LiveData for observers.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.AtlasPrizeRecordBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.repository.BottleRepository

class AtlasPrizeViewModel : BaseViewModel() {
    var mAtlasPrizeRecordList: MutableLiveData<CommonListBean<AtlasPrizeRecordBean>> = MutableLiveData()

    fun getAtlasPrizeRecord() {
        initiateRequest {
            val response = BottleRepository.getUserPrizeLogs()
            if (response.isSuccess()) {
                // On failure nothing is posted, so observers keep the last list, and the server
                // message is shown as a toast instead.
                mAtlasPrizeRecordList.value = response.data
            } else {
                ToastUtil.showToast(response.message)
            }
        }
    }
}
