/*
 * Fetches the carbon-reduction totals for ReduceCarbonActivity. It publishes them through
 * mCarbonInfo only on success, so a failed request leaves the previous value, or none, in place.
 */
package com.ixrovio.bottle.module.recycle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.network.bean.ReduceCarbonBean
import com.ixrovio.bottle.network.repository.MachineRepository

/**
 * Description 瓶瓶减碳
 */
class ReduceCarbonViewModel : BaseViewModel() {

    val mCarbonInfo = MutableLiveData<ReduceCarbonBean>()

    fun getReduceCarbonInfo() {
        this.initiateRequest {
            val responseBean = MachineRepository.getReduceCarbon()
            if (responseBean.isSuccess()) {
                mCarbonInfo.value = responseBean.data
            }
        }
    }

}
