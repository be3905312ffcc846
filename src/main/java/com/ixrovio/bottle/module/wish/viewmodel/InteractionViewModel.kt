/*
 * Holds LiveData for a user's interaction records, the result of sending an interaction, and VIP
 * send-count info. Each of the three request methods passes a block to BaseViewModel's
 * initiateRequest. That block calls InteractRepository and stores the response data in the
 * matching LiveData on success, or shows the response message as a toast otherwise.
 */
package com.ixrovio.bottle.module.wish.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.InteractionItemBean
import com.ixrovio.bottle.network.bean.VipInteractionTimeBean
import com.ixrovio.bottle.network.repository.InteractRepository

class InteractionViewModel : BaseViewModel() {
    var mIsRefresh: Boolean = false
    var mInteractionList: MutableLiveData<CommonListBean<InteractionItemBean>> = MutableLiveData()
    var mUserId = ""
    var mUserName = ""
    var mInteract: MutableLiveData<EmptyBean> = MutableLiveData()
    var mBottleList: ArrayList<InteractionItemBean.Bottle> = ArrayList<InteractionItemBean.Bottle>()
    var mVipTimeInfo : MutableLiveData<VipInteractionTimeBean> = MutableLiveData()
    /**
     * Each successful call replaces mInteractionList with one page of records. A failed call
     * leaves the previous value in place, so observers get no update.
     */
    fun getInteractionList(userId : String, pageNo : Int) {
        initiateRequest(
            {
                var bean = InteractRepository.getInteractionRecord(userId, pageNo)
                if (bean.isSuccess()) {
                    mInteractionList.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }

    /**
     * The arguments go to the repository unchanged, and mInteract is set only when the send
     * succeeds.
     */
    fun sendInteraction(bottleList : ArrayList<InteractionItemBean.Bottle>, receiveUserId: String, sendUserId: String, sendText: String, sendType: Int) {
        initiateRequest(
            {
                var bean = InteractRepository.sendInteraction(bottleList, receiveUserId, sendUserId, sendText, sendType)
                if (bean.isSuccess()) {
                    mInteract.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }

    /**
     * As in the other requests, a failure only shows bean.message and leaves mVipTimeInfo
     * unchanged.
     */
    fun getVipTime() {
        initiateRequest (
            {
                var bean = InteractRepository.getVipSendNumber()
                if (bean.isSuccess()) {
                    mVipTimeInfo.value = bean.data
                } else {
                    ToastUtil.showToast(bean.message)
                }
            }
        )
    }


}
