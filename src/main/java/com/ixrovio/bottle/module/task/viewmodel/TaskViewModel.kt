/*
 * Loads the daily task list, the sign-in data and the sign-in status, and submits sign-in and
 * task-prize claims, each through TaskRepository inside BaseViewModel's initiateRequest. Every
 * success is pushed into a dedicated LiveData for observers. Every failure shows the server
 * message as a toast and leaves that LiveData as it was. The calls share no state beyond these
 * fields and need no particular order.
 */
package com.ixrovio.bottle.module.task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.DailySignBean
import com.ixrovio.bottle.network.bean.TaskItemBean
import com.ixrovio.bottle.network.bean.TaskPrizeBean
import com.ixrovio.bottle.network.repository.TaskRepository

class TaskViewModel : BaseViewModel() {

    var mTaskList = MutableLiveData<ArrayList<TaskItemBean>>()

    var mDailySign = MutableLiveData<DailySignBean>()
    var mIsSign = MutableLiveData<Boolean>()

    var mSignPrizeBean = MutableLiveData<TaskPrizeBean>()
    var mTaskPrizeBean = MutableLiveData<TaskPrizeBean>()

    fun getTask() {
        initiateRequest {
            val result = TaskRepository.getDailyTask()
            if (result.isSuccess())
                // Only the list inside the response data is published, and the wrapping object is
                // dropped.
                mTaskList.value = result.data.list
            else
                ToastUtil.showToast(result.message)
        }
    }

    fun getSign() {
        initiateRequest {
            val result = TaskRepository.getDailySign()
            if (result.isSuccess())
                mDailySign.value = result.data
            else
                ToastUtil.showToast(result.message)
        }
    }

    fun isSign() {
        initiateRequest {
            val result = TaskRepository.isSign()
            if (result.isSuccess())
                // Holds whatever Boolean the server returns. A successful userSign does not update
                // it, so a fresh status needs another isSign call.
                mIsSign.value = result.data
            else
                ToastUtil.showToast(result.message)
        }
    }

    fun userSign() {
        initiateRequest {
            val result = TaskRepository.userSign()
            if (result.isSuccess())
                mSignPrizeBean.value = result.data
            else
                ToastUtil.showToast(result.message)
        }
    }

    fun receiveTaskPrize(dailyTaskType: Int) {
        initiateRequest {
            val result = TaskRepository.receiveTaskPrize(dailyTaskType)
            if (result.isSuccess())
                mTaskPrizeBean.value = result.data
            else
                ToastUtil.showToast(result.message)
        }
    }

}
