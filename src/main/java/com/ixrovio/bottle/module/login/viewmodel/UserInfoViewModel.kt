/*
 * Runs the login, avatar upload and profile update calls of LoginRepository, each wrapped in
 * initiateRequest, and hands their outcomes to the screen through LiveData fields. On success each
 * of these calls posts its data to its own LiveData. On failure it shows the result's message as a
 * toast and posts nothing. The LiveData fields are public vars, so if a caller replaces one after
 * observing it, the old observers stop receiving updates.
 */
package com.ixrovio.bottle.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.LoginResultBean
import com.ixrovio.bottle.network.bean.OssSTSBean
import com.ixrovio.bottle.network.repository.LoginRepository
import java.io.File

class UserInfoViewModel : BaseViewModel() {
    /**
     * Set from userLoginByValidCode, and only with the data of a successful result.
     */
    var mLoginResultBean: MutableLiveData<LoginResultBean> = MutableLiveData()
    /**
     * Holds the string data returned by a successful avatar upload; a failed upload leaves the
     * previous value.
     */
    var mUploadAvatarResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Only ever set to true, so observers see success only; a failed update shows a toast instead
     * of posting false.
     */
    var mModifyUserInfoResult: MutableLiveData<Boolean> = MutableLiveData()
    var mGender: String = ""
    var mUrl: String = ""
    var mOssSTSInfo: MutableLiveData<OssSTSBean> = MutableLiveData()

    fun userLoginByValidCode(
        userPhone: String,
        validCode: String,
        loginIp: String,
        deviceId: String
    ) {
        initiateRequest {
            // The phone, code, IP and device id are forwarded unchanged, with no checks here.
            val result = LoginRepository.userLoginByValidCode(userPhone, validCode, loginIp, deviceId)
            if (result.isSuccess()) {
                mLoginResultBean.value = result.data
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun uploadUserAvatarImage(file :File){
        initiateRequest {
            val result = LoginRepository.uploadUserAvatarImage(file)
            if (result.isSuccess()) {
                mUploadAvatarResult.value = result.data
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * Arguments are passed to the repository in its own order (userAvatar before photoUrlList and
     * language).
     */
    fun modifyUserInfo(nickName: String, birthday: String, gender: String,userAvatar: String, photoUrlList: Array<String> =arrayOf(),
            language: String="", userCity: String="", userCountry: String="", userProvince: String=""){
        initiateRequest {
            val result = LoginRepository.modifyUserInfo(nickName, birthday, gender,userAvatar,photoUrlList,
                language,userCity,userCountry,userProvince)
            if (result.isSuccess()) {
                mModifyUserInfoResult.value = true
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }

    fun getOss(){
        initiateRequest {
        }

    }
}
