/*
 * Loads main-screen data through TaskRepository and LoginRepository, each call wrapped in
 * initiateRequest, and publishes successful results into the MutableLiveData fields that the UI
 * observes. Most failed calls show the response message as a toast. The isSign and getSign pair
 * stay silent on failure. isSign starts getSign only when the server reports no sign-in yet, so
 * mDailySign is filled only in that case.
 */
package com.ixrovio.bottle.module.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.ActivityConfigBean
import com.ixrovio.bottle.network.bean.DailySignBean
import com.ixrovio.bottle.network.bean.TaskPrizeBean
import com.ixrovio.bottle.network.repository.LoginRepository
import com.ixrovio.bottle.network.repository.TaskRepository

class MainViewModel : BaseViewModel() {
    val mCurrentStatus = MutableLiveData<Int>()
    val mTaskFlag = MutableLiveData<Boolean>()
    val mActivityConfig = MutableLiveData<ActivityConfigBean>()
    val mDailySign = MutableLiveData<DailySignBean>()
    val mSignPrizeInfo = MutableLiveData<TaskPrizeBean>()
    val mRefreshBottle = MutableLiveData<Boolean>()


    fun loginByPhone()= initiateRequest {
    }

    fun getTaskFlag() = initiateRequest {
        var taskFlag = TaskRepository.getTaskFlag()
        if (taskFlag.isSuccess()){
            // Assigning value, not calling postValue, means this block must run on the main
            // thread, or LiveData throws.
            mTaskFlag.value = taskFlag.data
        } else{
            ToastUtil.showToast(taskFlag.message)
        }
    }

    fun getActivityConfig() = initiateRequest {
        var getActivityConfig = LoginRepository.getActivityConfig()
        if (getActivityConfig.isSuccess()){
            mActivityConfig.value = getActivityConfig.data
        } else{
            ToastUtil.showToast(getActivityConfig.message)
        }
    }

    /**
     * Checks whether today's sign-in is done and, only if it is not, fetches the daily-sign data.
     * A failed check skips getSign entirely.
     */
    fun isSign() = initiateRequest {
        var isSign = TaskRepository.isSign()
        if (isSign.isSuccess()){
            // A successful response with null data throws a NullPointerException here because of
            // the !!.
            if (!isSign.data!!){
                getSign()
            }
        }
    }

    /**
     * Starts its own initiateRequest from inside isSign's request. A failure leaves mDailySign
     * unchanged and shows no toast.
     */
    private fun getSign() = initiateRequest {
        var getSign = TaskRepository.getDailySign()
        if (getSign.isSuccess()){
            mDailySign.value = getSign.data
        }
    }

    /**
     * Performs the sign-in and publishes the reward info for observers. The server message is
     * shown as a toast on failure.
     */
    fun userSign() = initiateRequest {
        var userSign = TaskRepository.userSign()
        if (userSign.isSuccess()){
            mSignPrizeInfo.value = userSign.data
        } else{
            ToastUtil.showToast(userSign.message)
        }
    }
}
