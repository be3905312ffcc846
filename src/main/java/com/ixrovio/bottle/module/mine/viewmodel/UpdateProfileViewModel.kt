/*
 * Holds the state for the profile completion screen: each public method starts a request through
 * initiateRequest, calls one repository, and on success posts the returned data to a LiveData the
 * screen observes. Failures either show the server message as a toast or are silently ignored, and
 * they leave the earlier LiveData value unchanged. The methods share no state and need no call
 * order. The gender, avatar URL, photo list and avatar flag fields are kept here for the screen
 * and are not read by these methods.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.OssSTSBean
import com.ixrovio.bottle.network.bean.UserCardBean
import com.ixrovio.bottle.network.repository.LoginRepository
import com.ixrovio.bottle.network.repository.OssRepository
import com.ixrovio.bottle.network.repository.UserRepository
import java.io.File

/**
 * 完善资料ViewModel
 */
class UpdateProfileViewModel : BaseViewModel() {

    // 上传头像结果
    var mUploadAvatarResult: MutableLiveData<String> = MutableLiveData()

    // 完善资料结果
    var mModifyUserInfoResult: MutableLiveData<Boolean> = MutableLiveData()

    // 个人信息
    var mUserCardInfo = MutableLiveData<UserCardBean>()

    // OSS 信息
    var mOssSTSInfo = MutableLiveData<OssSTSBean?>()

    // 性别
    var mGender = ""

    // 用户头像URL
    var mAvatarUrl = ""

    var mPhotoList = MutableLiveData<ArrayList<String>>()

    var isTakeAvatar = true

    /**
     * 上传头像图片
     */
    fun uploadUserAvatarImage(file: File) {
        initiateRequest({
            var result = LoginRepository.uploadUserAvatarImage(file)
            // On success the LiveData receives result.data, which is the value the screen gets
            // after the upload.
            if (result.isSuccess()) {
                // Assigning value directly must happen on the main thread, or LiveData throws.
                mUploadAvatarResult.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        })
    }

    /**
     * 编辑用户信息
     */
    fun modifyUserInfo(
        nickName: String,
        birthday: String,
        gender: String,
        userAvatar: String,
        photoUrlList: Array<String> = arrayOf(),
        language: String = "",
        userCity: String = "",
        userCountry: String = "",
        userProvince: String = "",
        onError: (() -> Unit) = {}
    ) {
        initiateRequest({
            // Optional arguments left at their defaults are sent as an empty array or empty
            // strings.
            var result = LoginRepository.modifyUserInfo(
                nickName,
                birthday,
                gender,
                userAvatar,
                photoUrlList,
                language,
                userCity,
                userCountry,
                userProvince
            )
            if (result.isSuccess()) {
                // Only true is ever posted. A failure posts nothing, so observers hear only about
                // success, and callers learn of errors through onError.
                mModifyUserInfoResult.value = true
            } else {
                ToastUtil.showToast(result.message)
                // Runs after the toast, and only on failure. The default does nothing.
                onError()
            }
        })
    }

    /**
     * 获取个人信息
     */
    fun getUserCard(userId: String) {
        initiateRequest({
            val result = UserRepository.getUserCardByUid(userId)
            if (result.isSuccess()) {
                mUserCardInfo.value = result.data
            } else {
                ToastUtil.showToast(result.message)
            }
        })
    }

    /**
     * 获取OSS信息
     */
    fun getOss(ossUploadBusiness: String) {
        initiateRequest({
            var result = OssRepository.getAliyunOssSTS(ossUploadBusiness)
            if (result.isSuccess()) {
                // A failure is silent here, with no toast, and the previous OSS value stays in
                // place.
                mOssSTSInfo.value = result.data
            }
        })
    }
}
