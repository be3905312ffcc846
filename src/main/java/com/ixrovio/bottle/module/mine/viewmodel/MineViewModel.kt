/*
 * Supplies the profile screen's data from four independent requests: user info, the task flag, the
 * skin in use, and the new-message tip. Each request fills its own LiveData only when the result
 * succeeds, and otherwise shows the server message as a toast. No call depends on another's
 * result, so the requests can be issued in any order.
 */
package com.ixrovio.bottle.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.SkinBean
import com.ixrovio.bottle.network.bean.UserBean
import com.ixrovio.bottle.network.repository.InteractRepository
import com.ixrovio.bottle.network.repository.LoginRepository
import com.ixrovio.bottle.network.repository.SkinRepository
import com.ixrovio.bottle.network.repository.TaskRepository

class MineViewModel : BaseViewModel() {
    val mUserBean = MutableLiveData<UserBean>()
    val mTaskFlag = MutableLiveData<Boolean>() //任务状态
    val mUserSkinInfo = MutableLiveData<SkinBean>() //皮肤信息


    var mNewMessage = MutableLiveData<Boolean>()  //新消息提示

    /**
     * A failed call leaves mUserBean untouched, so observers keep the last user that loaded
     * successfully.
     */
    fun getUserInfo(uid: String) {
        initiateRequest {
            val result = LoginRepository.getUserInfo(uid)
            if (result.isSuccess()) {
                mUserBean.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * The Boolean task state is assigned as returned, so observers receive exactly what the server
     * sent for each successful call.
     */
    fun getTaskFlag() {
        initiateRequest {
            val result = TaskRepository.getTaskFlag()
            if (result.isSuccess()) {
                mTaskFlag.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }

    fun getMyUsingSkin() {
        initiateRequest {
            val result = SkinRepository.getMyUsingSkin()
            if (result.isSuccess()) {
                mUserSkinInfo.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }

    /**
     * The Boolean result drives the new-message indicator. A failed call keeps the previous value
     * instead of clearing it.
     */
    fun getNewMessageTip() {
        initiateRequest {
            val result = InteractRepository.getNewMessageTip()
            if (result.isSuccess()) {
                mNewMessage.value = result.data
            } else ToastUtil.showToast(result.message)
        }
    }
}
