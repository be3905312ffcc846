/*
 * Runs two login requests inside initiateRequest and reports their results through LiveData for
 * the screen to observe. Sending a code can set mSendSuccess, and logging in with the code either
 * sets mLoginResultInfo or shows the returned message as a toast. Nothing here checks that a code
 * was sent before a login is tried.
 */
package com.ixrovio.bottle.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.LoginResultBean
import com.ixrovio.bottle.network.repository.LoginRepository

class VerificationViewModel : BaseViewModel() {

    val mSendSuccess = MutableLiveData<Boolean>()
    var mLoginResultInfo = MutableLiveData<LoginResultBean>()

    /***
     * 发送验证码
     */
    fun sendLoginValidCode(userPhone: String) {
        initiateRequest {
            val checkResult = LoginRepository.sendLoginValidCode(userPhone)
            // Only a successful send is posted, so mSendSuccess only ever receives true; a failed
            // send changes nothing and shows no message.
            if (checkResult.isSuccess) {
                mSendSuccess.value = checkResult.isSuccess
            }
        }
    }

    /**
     * 登录
     */
    fun userLoginByValidCode(userPhone: String, validCode: String, loginIp: String, deviceId: String) {
        initiateRequest {
            val loginResult = LoginRepository.userLoginByValidCode(userPhone, validCode, loginIp, deviceId)
            if (loginResult.isSuccess) {
                mLoginResultInfo.value = loginResult.data
            } else {
                // On failure mLoginResultInfo keeps its previous value, so the toast is the only
                // sign of the error.
                ToastUtil.showToast(loginResult.message)
            }
        }
    }
}
