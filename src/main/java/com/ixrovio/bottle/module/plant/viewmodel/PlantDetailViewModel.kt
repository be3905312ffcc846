/*
 * Holds the plant detail screen's current type and the config loaded from LoginRepository.
 * geiConfig runs getConfig inside initiateRequest and writes mConfigInfo only on success. On
 * failure, mConfigInfo keeps its earlier value.
 */
package com.ixrovio.bottle.module.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.network.bean.ConfigBean
import com.ixrovio.bottle.network.repository.LoginRepository

class PlantDetailViewModel : BaseViewModel() {

    var mCurrentType = MutableLiveData<String>()

    val mConfigInfo = MutableLiveData<ConfigBean>()
    fun geiConfig() {
        initiateRequest {
            val result = LoginRepository.getConfig()
            if (result.isSuccess()) {
                mConfigInfo.value = result.data
            }
        }
    }
}
