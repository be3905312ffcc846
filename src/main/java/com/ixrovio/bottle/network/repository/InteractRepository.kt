/*
 * Interaction calls: paged record lists, the VIP send count, sending an interaction and the
 * new-message flag. Each method builds a fresh HashMap and converts it, with mapConvertToQuery for
 * reads or mapConvertToBody for sendInteraction. It returns whatever the matching getApiService()
 * method gives back. Both record lists take the caller's pageNo but send it under the key
 * currentPage, with pageSize fixed at 20.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.InteractionItemBean
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean
import com.ixrovio.bottle.network.bean.VipInteractionTimeBean

object InteractRepository : ApiRepository() {

    /**
     * 获取交互记录
     */
    suspend fun getInteractionRecordList(
        type: Int,
        pageNo: Int
    ): BaseDataBean<CommonListBean<InteractionRecordItemBean>> {
        // This calls getInteractionList, whose name differs from this method's own. type is passed
        // through unchecked.
        return getApiService().getInteractionList(hashMapOf<String, Any>().apply {
            put("type", type)
            put("currentPage", pageNo)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }

    /**
     * 获取交互记录
     */
    suspend fun getInteractionRecord(
        userId: String,
        pageNo: Int
    ): BaseDataBean<CommonListBean<InteractionItemBean>> {
        // It filters by userId instead of type and returns InteractionItemBean rows rather than
        // InteractionRecordItemBean.
        return getApiService().getInteractionRecord(hashMapOf<String, Any>().apply {
            put("userId", userId)
            put("currentPage", pageNo)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }

    /**
     * 获取VIP交互次数
     */
    suspend fun getVipSendNumber(): BaseDataBean<VipInteractionTimeBean> {
        return getApiService().getVipSendNumber(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 发送交互
     */
    suspend fun sendInteraction(
        bottleList: ArrayList<InteractionItemBean.Bottle>,
        receiveUserId: String,
        sendUserId: String,
        sendText: String,
        sendType: Int
    ): BaseDataBean<EmptyBean> {
        // Value kinds are mixed in one body. bottleList goes in as the ArrayList object itself,
        // the ids and text as Strings, and sendType as an Int. None of them is checked for
        // emptiness here.
        return getApiService().sendInteraction(hashMapOf<String, Any>().apply {
            put("bottleList", bottleList)
            put("receiveUserId", receiveUserId)
            put("sendUserId", sendUserId)
            put("sendText", sendText)
            put("sendType", sendType)
        }.mapConvertToBody())
    }

    /**
     * 获取是否有新的消息提醒
     */
    suspend fun getNewMessageTip(): BaseDataBean<Boolean> {
        // No parameters are sent; the answer is a bare Boolean inside BaseDataBean.
        return getApiService().getNewMessageTip(hashMapOf<String, Any>().mapConvertToQuery())
    }
}
