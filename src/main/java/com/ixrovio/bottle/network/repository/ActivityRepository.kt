/*
 * Gift-bag calls: each suspend method puts its arguments into a fresh HashMap, passes it through
 * the inherited mapConvertToQuery, and hands the result to the matching getApiService() method. It
 * returns that BaseDataBean unchanged. Being a Kotlin object, one shared instance serves all
 * callers, and it keeps no state of its own between calls.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.GiftPackageItemBean
import com.ixrovio.bottle.network.bean.GiftPackageRecordBean
import com.ixrovio.bottle.network.bean.GiftPackageRecordItemBean

object ActivityRepository : ApiRepository() {

    /**
     * 查询礼包详情
     */
    suspend fun getGiftBagRecordInfo(recordId: String): BaseDataBean<GiftPackageRecordBean> {
        // Only recordId is sent, and it goes in as given; a blank string is not checked here.
        return getApiService().getGiftBagRecordInfo(hashMapOf<String, Any>().apply {
            put("recordId", recordId)
        }.mapConvertToQuery())
    }

    /**
     * 领取礼包
     */
    suspend fun drawGiftBag(recordCode: String): BaseDataBean<GiftPackageItemBean> {
        return getApiService().drawGiftBag(hashMapOf<String, Any>().apply {
            put("recordCode", recordCode)
        }.mapConvertToQuery())
    }

    /**
     * 获取礼包记录
     */
    suspend fun getGiftBagRecordList(currentPage: Int): BaseDataBean<CommonListBean<GiftPackageRecordItemBean>> {
        return getApiService().getGiftBagRecordList(hashMapOf<String, Any>().apply {
            // The caller chooses only which page to fetch; the page size below is fixed at 20 and
            // cannot be changed through this method.
            put("currentPage", currentPage)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }
}
