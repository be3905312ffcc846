package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.AchievementItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.UserCardBean

/**
 * 用户
 */
object UserRepository : ApiRepository() {

    /**
     * 通过userId获取用户名片
     */
    suspend fun getUserCardByUid(userId: String): BaseDataBean<UserCardBean> =
        getApiService().getUserCardByUid(mapConvertToQuery(hashMapOf("userId" to userId)))

    /**
     * 上传语音
     * @param voiceDuration 语音时长
     * @param voiceSign 语音路径
     */
    suspend fun saveUserVoice(voiceDuration: Int,voiceSign:String): BaseDataBean<EmptyBean> =
        getApiService().saveUserVoice(mapConvertToBody(hashMapOf("voiceDuration" to voiceDuration,"voiceSign" to voiceSign)))

    /**
     * 删除用户语音
     */
    suspend fun deleteUserVoice(): BaseDataBean<EmptyBean> =
        getApiService().deleteUserVoice(mapConvertToQuery(hashMapOf()))

    /**
     * 用户成就
     * @param userId 用户Id
     */
    suspend fun getUserAchievement(userId: String): BaseDataBean<ArrayList<AchievementItemBean>> =
        getApiService().getUserAchievement(mapConvertToQuery(hashMapOf("userId" to userId)))
}
