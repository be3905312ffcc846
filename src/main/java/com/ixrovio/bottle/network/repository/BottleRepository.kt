/*
 * Collection, fragment and bottle calls, all stateless pass-throughs on a single object instance.
 * Each method fills a fresh HashMap<String, Any> and converts it, with mapConvertToQuery for reads
 * or mapConvertToBody for the two compound actions. It then calls the same-named method on
 * getApiService() and returns its BaseDataBean. Arguments are not validated here and no result is
 * cached, so every call reaches getApiService() again.
 */
package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.AtlasItemBean
import com.ixrovio.bottle.network.bean.AtlasPrizeRecordBean
import com.ixrovio.bottle.network.bean.BottleDetailBean
import com.ixrovio.bottle.network.bean.ChipsItemBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.LotteryRecordBean
import com.ixrovio.bottle.network.bean.MergeResultBean
import com.ixrovio.bottle.network.bean.PrizeItemBean
import com.ixrovio.bottle.network.bean.SeriesItemBean

object BottleRepository : ApiRepository() {

    /**
     * 获取图鉴集合
     */
    suspend fun getAtlas(): BaseDataBean<CommonListBean<AtlasItemBean>> {
        // There are no parameters, but an empty map is still converted, so getAtlas receives the
        // same argument shape as the other query calls.
        return getApiService().getAtlas(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 获取某个图鉴下的系列集合
     */
    suspend fun getSeries(collectionId: String): BaseDataBean<CommonListBean<SeriesItemBean>> {
        return getApiService().getSeries(hashMapOf<String, Any>().apply {
            put("collectionId", collectionId)
        }.mapConvertToQuery())
    }

    /**
     * 获取奖品列表
     */
    suspend fun getPrizeList(
        collectionId: String
    ): BaseDataBean<CommonListBean<PrizeItemBean>> {
        // This sends the same single collectionId key as getSeries and differs only in the service
        // method and the PrizeItemBean result type.
        return getApiService().getPrizeList(hashMapOf<String, Any>().apply {
            put("collectionId", collectionId)
        }.mapConvertToQuery())
    }

    /**
     * 获取瓶子详情
     */
    suspend fun getBottleDetail(bottleId: Int): BaseDataBean<BottleDetailBean> {
        return getApiService().getBottleDetail(hashMapOf<String, Any>().apply {
            // bottleId is an Int, boxed into the Any-valued map, while collection ids in this
            // object stay Strings.
            put("bottleId", bottleId)
        }.mapConvertToQuery())
    }

    /**
     * 合成碎片
     */
    suspend fun compoudCollection(collectionId: String): BaseDataBean<PrizeItemBean> {
        // Unlike the getters above, this goes through mapConvertToBody, as compoundBottle does.
        return getApiService().compoudCollection(hashMapOf<String, Any>().apply {
            put("collectionId", collectionId)
        }.mapConvertToBody())
    }

    /**
     * 获取所有拥有的碎片
     */
    suspend fun getBottleChips(): BaseDataBean<CommonListBean<ChipsItemBean>> {
        return getApiService().getBottleChips(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 合成瓶子
     */
    suspend fun compoundBottle(bottleId: Int, type: Int): BaseDataBean<MergeResultBean> {
        // Both bottleId and type are passed through as given; nothing here limits which type
        // values are allowed.
        return getApiService().compoundBottle(hashMapOf<String, Any>().apply {
            put("bottleId", bottleId)
            put("type", type)
        }.mapConvertToBody())
    }

    /**
     * 获取用户当前瓶子数量
     */
    suspend fun getUserBottleNumber(): BaseDataBean<Int> {
        // The count comes back typed as Int inside BaseDataBean, with no parameters sent.
        return getApiService().getUserBottleNumber(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 获取用户奖品日志列表记录
     */
    suspend fun getUserPrizeLogs(): BaseDataBean<CommonListBean<AtlasPrizeRecordBean>> {
        return getApiService().getUserPrizeLogs(hashMapOf<String, Any>().mapConvertToQuery())
    }

    /**
     * 获取抽选记录
     */
    suspend fun getLotteryRecordList(currentPage: Int): BaseDataBean<CommonListBean<LotteryRecordBean>> {
        // This uses the same paging as the other record lists: the caller gives currentPage and
        // pageSize stays 20.
        return getApiService().getLotteryRecordList(hashMapOf<String, Any>().apply {
            put("currentPage", currentPage)
            put("pageSize", 20)
        }.mapConvertToQuery())
    }
}
