package com.ixrovio.bottle.network.repository

import com.ixrovio.bottle.base.repository.ApiRepository
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.network.BaseDataBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.DonateItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.UserBottleItemBean
import com.ixrovio.bottle.network.bean.WishBottleItemBean
import com.ixrovio.bottle.network.bean.WishItemBean
import com.ixrovio.bottle.network.bean.WishLikeItemBean

/**
 * 许愿、捐赠、交换相关接口
 */
object WishRepository : ApiRepository() {
    /**
    * 查询可捐赠瓶子
     */
    suspend fun getUserBottle():BaseDataBean<CommonListBean<UserBottleItemBean>>{
        val hashMap= HashMap<String,Any>()
        // There are no parameters, but the empty map still goes through mapConvertToQuery like the
        // other query calls.
        return getApiService().getUserBottle(mapConvertToQuery(hashMap))
    }

    /**
     * 查询捐赠给我的列表
     * currentPage	false	int		当前页
     * pageSize	false	int		当前页大小
     */
    suspend fun recievedDonatedList(currentPage:Int):BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["currentPage"]=currentPage
        // The page size is fixed at 20, and callers move through pages by raising currentPage. The
        // query-string endpoints page with currentPage, while the body endpoints further down use
        // pageNo.
        hashMap["pageSize"]=20
        return getApiService().recievedDonatedList((mapConvertToQuery(hashMap)))
    }

    /**
     * 查询我捐赠给其他人列表
     * currentPage	false	int		当前页
     * pageSize	false	int		当前页大小
     */
    suspend fun donatedToOtherList(currentPage: Int):BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["currentPage"]=currentPage
        // The page size is fixed at 20, the same as the received-donations list.
        hashMap["pageSize"]=20
        return getApiService().donatedToOtherList((mapConvertToQuery(hashMap)))
    }

    /**
    * 许愿列表
    *currentPage	false	int		当前页
     */
    suspend fun getWishes(currentPage: Int):BaseDataBean<CommonListBean<WishItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["currentPage"]=currentPage
        // The page size is fixed at 20, and currentPage selects the page.
        hashMap["pageSize"]=20
        return getApiService().getWishes((mapConvertToQuery(hashMap)))
    }

    /**
     * 我要许愿
     *bottleId	true	int		指定中转站产生的瓶子[0为 未指定中转站]
    completeType	true	enum		愿望完成方式 [donate-捐赠 exchange-交换]
    exchangeBottleIds	false	array		交换瓶子id [若completeType为exchange 此项必填]
    message	true	string		许愿内容
     */
    suspend fun publishWish(
        bottleId: Int, completeType: String,
        exchangeBottleIds: Array<Int>, message: String
    ):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        // A bottleId of 0 means no transit station was chosen.
        hashMap["bottleId"]=bottleId
        hashMap["completeType"]=completeType
        // This is sent for every completeType, though the field list makes it required only for
        // exchange.
        hashMap["exchangeBottleIds"]=exchangeBottleIds
        hashMap["message"]=message
        // userId comes from the logged-in session, not from a parameter, so publishing assumes a
        // user is signed in. It is not in the field list above but is always sent.
        hashMap["userId"]=LoginManager.getUid()
        return getApiService().publishWish((mapConvertToBody(hashMap)))
    }

    /**
     *捐赠
    forBottleIds	true	string		捐赠瓶子id
    forUserId	true	string		完成人ID
    wishId	true	string		请求id
     */
    suspend fun donate(forBottleIds:String,forUserId:String,wishId:String):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        hashMap["forBottleIds"]=forBottleIds
        hashMap["forUserId"]=forUserId
        hashMap["wishId"]=wishId
        return getApiService().donate((mapConvertToBody(hashMap)))
    }

    /**
     *交换
    wishId	true	string		请求id
    forUserId	true	string		完成人ID
    byBottleIds	true	string		交换用的瓶子id
    forBottleId	true	int		被交换的瓶子id
     */
    suspend fun exchange(wishId:String,forUserId:String,byBottleIds: String,forBottleId:Int):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        hashMap["wishId"]=wishId
        hashMap["forUserId"]=forUserId
        hashMap["byBottleIds"]=byBottleIds
        hashMap["forBottleId"]=forBottleId
        return getApiService().exchange((mapConvertToBody(hashMap)))
    }

    /**
    * 捐赠给我的消息列表
     */
    suspend fun getMessageForDonatedToMe():BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        return getApiService().getMessageForDonatedToMe(mapConvertToQuery(hashMap))
    }

    /**
     * 交换给我的消息列表
     */
    suspend fun getMessageExchangeToMe():BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        return getApiService().getMessageExchangeToMe(mapConvertToQuery(hashMap))
    }

    /**
     * 删除捐赠给我的
    donateIds	false	string				捐赠ids:英文逗号隔开
     */
    suspend fun wipeDonateToMe(donateIds:String):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        // Several ids go in one string separated by English commas, for example "3,7,12".
        hashMap["donateIds"]=donateIds
        return getApiService().wipeDonateToMe((mapConvertToBody(hashMap)))
    }

    /**
     * 删除交换给我
    exchangeIds	false	string				交换ids:英文逗号隔开
     */
    suspend fun wipeExchangeToMe(exchangeIds:String):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        // This uses the same comma-separated format as donateIds, for example "4,9".
        hashMap["exchangeIds"]=exchangeIds
        return getApiService().wipeExchangeToMe((mapConvertToBody(hashMap)))
    }

    /**
     * 查询热门愿望清单
    pageNo	false	int				第几页
    pageSize	false	int				页大小
    userId	true	string		用户id
     */
    suspend fun queryHotWishlist():BaseDataBean<CommonListBean<WishItemBean>>{
        val hashMap= HashMap<String,Any>()
        // This is always the first page of 10, so only the top ten hot wishes come back and there
        // is no further paging.
        hashMap["pageNo"]=1
        hashMap["userId"]=LoginManager.getUid()
        hashMap["pageSize"]=10
        return getApiService().queryHotWishlist((mapConvertToBody(hashMap)))
    }

    /**
     * 查询清单
    pageNo	false	int				第几页
    pageSize	false	int				页大小
    userId	true	string		用户id
     */
    suspend fun queryCommonWishlist(pageNo:Int):BaseDataBean<CommonListBean<WishItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["pageNo"]=pageNo
        hashMap["userId"]=LoginManager.getUid()
        hashMap["pageSize"]=20
        // This page-by-number list goes to the queryUnHotWishlist endpoint, the counterpart of the
        // hot list above.
        return getApiService().queryUnHotWishlist((mapConvertToBody(hashMap)))
    }

    /**
     * 点赞
    wishId	false	string				许愿id
     */
    suspend fun like(wishId:String):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        hashMap["wishId"]=wishId
        return getApiService().like((mapConvertToBody(hashMap)))
    }

    /**
     * 已实现愿望
    wishId	true	string			愿望id
    completeType	true	enum			实现方式[exchange-交换 donate-捐赠]
    exchangeBottleId	false	int			若为交换类型 则此项必传
     */
    suspend fun finishWish(wishId:String,completeType:String,exchangeBottleId:Int):BaseDataBean<EmptyBean>{
        val hashMap= HashMap<String,Any>()
        hashMap["wishId"]=wishId
        hashMap["completeType"]=completeType
        // This is sent for both completion types, though the field list requires it only for
        // exchange.
        hashMap["exchangeBottleId"]=exchangeBottleId
        return getApiService().finishWish((mapConvertToBody(hashMap)))
    }

    /**
     * 中转站瓶子列表
     */
    suspend fun getBaseWishBottle():BaseDataBean<java.util.ArrayList<WishBottleItemBean>>{
        val hashMap= HashMap<String,Any>()
        // There are no parameters, so an empty map is sent as the body.
        return getApiService().getBaseWishBottle((mapConvertToBody(hashMap)))
    }

    /**
     * 选择可交换瓶子列表
    pageNo	false	int			第几页
    pageSize	false	int			页大小
     */
    suspend fun getChooseExchangeBottleList():BaseDataBean<CommonListBean<WishBottleItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["pageNo"]=1
        // A single request with page size 1000 replaces paging, so choosable bottles past the
        // first 1000 are never listed.
        hashMap["pageSize"]=1000
        return getApiService().getChooseExchangeBottleList((mapConvertToBody(hashMap)))
    }

    /**
     * 心愿详情
    wishId	true		string	愿望id
     */
    suspend fun getWishInfo(wishId:String):BaseDataBean<WishItemBean>{
        val hashMap= HashMap<String,Any>()
        hashMap["wishId"]=wishId
        return getApiService().getWishInfo((mapConvertToBody(hashMap)))
    }

    /**
     查询与用户互相喜欢用户 userId	string		用户id
    pageNo	false	int			第几页
    pageSize	false	int			页大小
     */
    suspend fun queryWishMutually(userId:String):BaseDataBean<CommonListBean<WishLikeItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["userId"]=userId
        hashMap["pageNo"]=1
        // Only the first three mutual likes are fetched, whatever userId is passed.
        hashMap["pageSize"]=3
        return getApiService().queryWishMutually((mapConvertToBody(hashMap)))
    }

    /**
    *查询捐赠给我列表
    pageNo	false	int			第几页
    pageSize	false	int			页大小
     */
    suspend fun queryByDonate(pageNo:Int):BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        // Body endpoints page with pageNo rather than currentPage, with the page size fixed at 20.
        hashMap["pageNo"]=pageNo
        hashMap["pageSize"]=20
        return getApiService().queryByDonate((mapConvertToBody(hashMap)))
    }

    /**
     * 查询我捐赠给别人列表
    pageNo	false	int			第几页
    pageSize	false	int			页大小
     */
    suspend fun queryToDonate(pageNo:Int):BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["pageNo"]=pageNo
        // This pages the same way as queryByDonate: pageNo with 20 per page.
        hashMap["pageSize"]=20
        return getApiService().queryToDonate((mapConvertToBody(hashMap)))
    }

    /**
    *未读信息查询
     */
    suspend fun getUnReadWishDonate():BaseDataBean<CommonListBean<DonateItemBean>>{
        val hashMap= HashMap<String,Any>()
        hashMap["pageNo"]=1
        // Only the first two unread donations are returned.
        hashMap["pageSize"]=2
        return getApiService().getUnReadWishDonate((mapConvertToBody(hashMap)))
    }

    /**
     * 查询最新一条清单
     */
    suspend fun getRecentWish():BaseDataBean<WishItemBean>{
        val hashMap= HashMap<String,Any>()
        // There are no parameters, so an empty map is sent as the body, and a single wish is
        // returned rather than a list.
        return getApiService().getRecentWish((mapConvertToBody(hashMap)))
    }
}
