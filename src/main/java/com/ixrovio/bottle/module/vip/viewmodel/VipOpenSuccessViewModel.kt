/*
 * Fetches the user record once more and publishes it to mUserBean for observers, or toasts the
 * message on failure.
 */
package com.ixrovio.bottle.module.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.UserBean
import com.ixrovio.bottle.network.repository.LoginRepository

class VipOpenSuccessViewModel : BaseViewModel() {
    val mUserBean = MutableLiveData<UserBean>()

    /**
     * Passes uid as the one argument of LoginRepository.getUserInfo, the same call VipBuyViewModel
     * makes with a token.
     */
    fun getUserInfo(uid: String) {
        initiateRequest({
            val ret = LoginRepository.getUserInfo(uid)
            if (ret.isSuccess) {
                mUserBean.value = ret.data
            } else {
                ToastUtil.showToast(ret.message)
            }
        })
    }
}
