package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.DailySignBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.InviteBean
import com.ixrovio.bottle.network.bean.TaskItemBean
import com.ixrovio.bottle.network.bean.TaskPrizeBean

/**
 * 任务
 */
object TaskRepository : ApiRepository() {

    /**
     * 获取每日任务列表
     */
    suspend fun getDailyTask(): BaseDataBean<CommonListBean<TaskItemBean>> =
        getApiService().getDailyTask(mapConvertToQuery(hashMapOf()))

    /**
     * 获取每日签到列表
     */
    suspend fun getDailySign(): BaseDataBean<DailySignBean> =
        getApiService().getDailySign(mapConvertToQuery(hashMapOf()))

    /**
     * 是否已经签到
     */
    suspend fun isSign(): BaseDataBean<Boolean> =
        getApiService().isSign(mapConvertToQuery(hashMapOf()))

    /**
     * 每日签到
     */
    suspend fun userSign(): BaseDataBean<TaskPrizeBean> =
        getApiService().userSign(mapConvertToBody(hashMapOf()))

    /**
     * 领取任务奖励
     * @param dailyTaskType 任务类型
     */
    suspend fun receiveTaskPrize(dailyTaskType: Int): BaseDataBean<TaskPrizeBean> =
        getApiService().receiveTaskPrize(mapConvertToBody(hashMapOf("dailyTaskType" to dailyTaskType)))

    /**
     * 用户邀请统计
     */
    suspend fun getUserInviteRate(): BaseDataBean<InviteBean> =
        getApiService().getUserInviteRate(mapConvertToQuery(hashMapOf("activityId" to "user_invite_01")))

    /**
     * 用户邀请分享图片
     */
    suspend fun getUserInviteImage(): BaseDataBean<ArrayList<String>> =
        getApiService().getUserInviteImage(mapConvertToQuery(hashMapOf("activityId" to "user_invite_01")))

    /**
     * 领取用户邀请奖励
     */
    suspend fun drawUserInvitePrize(drawPrizeType: String): BaseDataBean<EmptyBean> =
        getApiService().drawUserInvitePrize(mapConvertToBody(
            hashMapOf("activityId" to "user_invite_01", "drawPrizeType" to drawPrizeType)))

    /**
     * 获取任务通知
     */
    suspend fun getTaskFlag(): BaseDataBean<Boolean> =
        getApiService().getTaskFlag(mapConvertToQuery(hashMapOf()))

    /**
     * 注册有礼，送酒瓶
     */
    suspend fun newUserPrize(): BaseDataBean<String> =
        getApiService().newUserPrize(mapConvertToBody(hashMapOf()))

}
