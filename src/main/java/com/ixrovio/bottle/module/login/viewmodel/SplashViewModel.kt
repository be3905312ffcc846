/*
 * Fetches the app configuration from LoginRepository inside initiateRequest and publishes it
 * through mConfigInfo.
 */
package com.ixrovio.bottle.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.network.bean.ConfigBean
import com.ixrovio.bottle.network.repository.LoginRepository

class SplashViewModel : BaseViewModel() {
    //APP配置
    val mConfigInfo = MutableLiveData<ConfigBean>()

    /**
     * 获取APP配置
     */
    fun geiConfig() {
        initiateRequest {
            val configResult = LoginRepository.getConfig()
            if (configResult.isSuccess()) {
                // Only a successful result is posted; a failure leaves mConfigInfo unchanged and
                // shows nothing, so observers are not notified.
                mConfigInfo.value = configResult.data
            }
        }
    }
}
