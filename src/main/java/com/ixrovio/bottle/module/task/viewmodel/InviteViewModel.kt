/*
 * Fetches invite progress and invite images, and claims invite prizes, each through TaskRepository
 * inside BaseViewModel's initiateRequest. Each success is pushed into its own LiveData for
 * observers. Each failure shows the server message as a toast and leaves that LiveData unchanged.
 */
package com.ixrovio.bottle.module.task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.InviteBean
import com.ixrovio.bottle.network.repository.TaskRepository

class InviteViewModel : BaseViewModel() {

    var mInviteBean = MutableLiveData<InviteBean>()
    var mInviteImageList = MutableLiveData<ArrayList<String>>()
    var mReceiveVipResult = MutableLiveData<Boolean>()
    var mReceiveCoffeeResult = MutableLiveData<Boolean>()

    /**
     * Plain flag with no LiveData behind it, so nothing is notified when it changes. No method in
     * this class reads or writes it.
     */
    var mDialogIsShow: Boolean = false

    fun getUserInviteRate() {
        initiateRequest {
            val result = TaskRepository.getUserInviteRate()
            if (result.isSuccess())
                mInviteBean.value = result.data
            else
                ToastUtil.showToast(result.message)
        }
    }

    fun getUserInviteImage() {
        initiateRequest {
            val result = TaskRepository.getUserInviteImage()
            if (result.isSuccess())
                mInviteImageList.value = result.data
            else
                ToastUtil.showToast(result.message)
        }
    }

    /**
     * 抽取奖励
     */
    fun drawUserInvitePrize(drawPrizeType: String){
        initiateRequest{
            val result = TaskRepository.drawUserInvitePrize(drawPrizeType)
            if (result.isSuccess()){
                // Only "REGISTER" and "PLACE_ORDER" map to a result. Any other type succeeds
                // without updating any LiveData. These results are only ever set to true, never
                // reset here.
                when(drawPrizeType){
                    "REGISTER" -> mReceiveVipResult.value = true
                    "PLACE_ORDER" -> mReceiveCoffeeResult.value = true
                }
            }else{
                ToastUtil.showToast(result.message)
            }
        }
    }
}
