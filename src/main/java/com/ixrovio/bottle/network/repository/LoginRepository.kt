/*
 * Account and setup calls: code-based login, profile read and edit, avatar upload and two
 * configuration fetches. Parameter maps go through mapConvertToQuery or mapConvertToBody as each
 * call needs. The avatar upload instead wraps the File with fileConvertToBody. Login adds device
 * details read from Build and the channel from AppInfo, so callers supply only the phone, code, IP
 * and device id.
 */
package com.ixrovio.bottle.network.repository

import android.os.Build
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.ActivityConfigBean
import com.ixrovio.bottle.network.bean.ConfigBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.LoginResultBean
import com.ixrovio.bottle.network.bean.UserBean
import java.io.File

object LoginRepository : ApiRepository() {

    /**
     * 通过验证码登录
     */
    suspend fun userLoginByValidCode(
        userPhone: String,
        validCode: String,
        loginIp: String,
        deviceId: String
    ): BaseDataBean<LoginResultBean> {
        // Both appChannel and registerChannel take AppInfo.channel, and deviceType is always
        // "android". brand and deviceModel come from Build.BRAND and Build.MODEL at call time.
        return getApiService().userLoginByValidCode(hashMapOf<String, Any>().apply {
            put("userPhone", userPhone)
            put("loginIp", loginIp)
            put("validCode", validCode)
            put("deviceId", deviceId)
            put("brand", Build.BRAND)
            put("appChannel", AppInfo.channel)
            put("registerChannel", AppInfo.channel)
            put("deviceType", "android")
            put("deviceModel", Build.MODEL)
        }.mapConvertToBody())
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(uid: String): BaseDataBean<UserBean> {
        return getApiService().getUserInfo(hashMapOf<String, Any>().apply {
            put("uid", uid)
        }.mapConvertToQuery())
    }

    /**
     * 发送用户登录/注册验证码
     */
    suspend fun sendLoginValidCode(userPhone: String): BaseDataBean<EmptyBean> {
        // The code is requested through query parameters, while the login call that consumes it
        // sends a body.
        return getApiService().sendLoginValidCode(hashMapOf<String, Any>().apply {
            put("userPhone", userPhone)
        }.mapConvertToQuery())
    }

    /**
     * 上传用户头像
     */
    suspend fun uploadUserAvatarImage(file: File): BaseDataBean<String> {
        val map = hashMapOf<String, Any>()
        // The file goes through fileConvertToBody rather than through a parameter map.
        return getApiService().uploadUserAvatarImage(fileConvertToBody(file))
    }

    suspend fun modifyUserInfo(
        nickName: String,
        birthday: String,
        gender: String,
        userAvatar: String,
        photoUrlList: Array<String>,
        language: String,
        userCity: String,
        userCountry: String,
        userProvince: String
    ): BaseDataBean<EmptyBean> {
        return getApiService().modifyUserInfo(hashMapOf<String, Any>().apply {
            // An empty nickName, birthday, gender or userAvatar leaves its key out entirely. For
            // example, nickName "" with gender "1" sends gender but no nickName key.
            if (nickName.isNotEmpty()) {
                put("nickName", nickName)
            }
            if (birthday.isNotEmpty()) {
                put("birthday", birthday)
            }
            if (gender.isNotEmpty()) {
                put("gender", gender)
            }
            if (userAvatar.isNotEmpty()) {
                put("userAvatar", userAvatar)
            }
            // photoUrlList goes in as the Array itself and, like the four fields below, is always
            // sent, even when empty.
            put("photoUrlList", photoUrlList)
            put("language", language)
            put("userCity", userCity)
            put("userCountry", userCountry)
            put("userProvince", userProvince)
        }.mapConvertToBody())
    }

    /**
     * 获取配置
     */
    suspend fun getConfig(): BaseDataBean<ConfigBean> {
        return getApiService().getConfig(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * This follows the same empty-query pattern as getConfig but returns an ActivityConfigBean.
     */
    suspend fun getActivityConfig(): BaseDataBean<ActivityConfigBean> {
        return getApiService().getActivityConfig(hashMapOf<String, Any>().mapConvertToQuery())
    }
}
