/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method maps one endpoint
 * and Retrofit builds the implementation that sends the request and unwraps the response into a
 * BaseDataBean around the declared payload type. BaseDataBean has no import, so it lives in this
 * same package. Reads pass parameters through a QueryMap, sometimes with Path segments, and writes
 * pass a RequestBody the caller has already built. Every method adds a static domainType header,
 * with one of eight values: common, old, buc, online, wish, trade, store or activity. Every path
 * starts with a slash, so it resolves from the root of the Retrofit base URL's host.
 */
package com.ixrovio.bottle.network

import com.ixrovio.bottle.network.bean.AchievementItemBean
import com.ixrovio.bottle.network.bean.ActivityConfigBean
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.AreaItemBean
import com.ixrovio.bottle.network.bean.AtlasItemBean
import com.ixrovio.bottle.network.bean.AtlasPrizeRecordBean
import com.ixrovio.bottle.network.bean.BannerItemBean
import com.ixrovio.bottle.network.bean.BottleDetailBean
import com.ixrovio.bottle.network.bean.BottleItemBean
import com.ixrovio.bottle.network.bean.BourseBannerConfigBean
import com.ixrovio.bottle.network.bean.BrandItemBean
import com.ixrovio.bottle.network.bean.ChipsItemBean
import com.ixrovio.bottle.network.bean.CityItemBean
import com.ixrovio.bottle.network.bean.CommonListBean
import com.ixrovio.bottle.network.bean.ConfigBean
import com.ixrovio.bottle.network.bean.DailySignBean
import com.ixrovio.bottle.network.bean.DeliverResultBean
import com.ixrovio.bottle.network.bean.DonateItemBean
import com.ixrovio.bottle.network.bean.EmptyBean
import com.ixrovio.bottle.network.bean.GiftInfoBean
import com.ixrovio.bottle.network.bean.GiftPackageItemBean
import com.ixrovio.bottle.network.bean.GiftPackageRecordBean
import com.ixrovio.bottle.network.bean.GiftPackageRecordItemBean
import com.ixrovio.bottle.network.bean.GoodsItemBean
import com.ixrovio.bottle.network.bean.HomeMenuBean
import com.ixrovio.bottle.network.bean.InteractionItemBean
import com.ixrovio.bottle.network.bean.InteractionRecordItemBean
import com.ixrovio.bottle.network.bean.InviteBean
import com.ixrovio.bottle.network.bean.LoginResultBean
import com.ixrovio.bottle.network.bean.LogisticsBean
import com.ixrovio.bottle.network.bean.LogisticsItemBean
import com.ixrovio.bottle.network.bean.LotteryRecordBean
import com.ixrovio.bottle.network.bean.MergeResultBean
import com.ixrovio.bottle.network.bean.OnlineBrandItemBean
import com.ixrovio.bottle.network.bean.OnlineOrderItemBean
import com.ixrovio.bottle.network.bean.OnlineOrderShopCartBean
import com.ixrovio.bottle.network.bean.OrderItemBean
import com.ixrovio.bottle.network.bean.OrderResultBean
import com.ixrovio.bottle.network.bean.OssSTSBean
import com.ixrovio.bottle.network.bean.PayParamBean
import com.ixrovio.bottle.network.bean.PrizeItemBean
import com.ixrovio.bottle.network.bean.RecipientOrderItemBean
import com.ixrovio.bottle.network.bean.RecommendGoodsBean
import com.ixrovio.bottle.network.bean.ReduceCarbonBean
import com.ixrovio.bottle.network.bean.SearchBean
import com.ixrovio.bottle.network.bean.SeriesItemBean
import com.ixrovio.bottle.network.bean.ShopItemBean
import com.ixrovio.bottle.network.bean.ShoppingCartBean
import com.ixrovio.bottle.network.bean.SiteListBean
import com.ixrovio.bottle.network.bean.SkinBean
import com.ixrovio.bottle.network.bean.StoreGoodsBean
import com.ixrovio.bottle.network.bean.StoreGoodsClassifyItemBean
import com.ixrovio.bottle.network.bean.StoreGoodsItemBean
import com.ixrovio.bottle.network.bean.StoreOrderDetailBean
import com.ixrovio.bottle.network.bean.StoreOrderItemBean
import com.ixrovio.bottle.network.bean.StoreSubmitOrderResultBean
import com.ixrovio.bottle.network.bean.TaskItemBean
import com.ixrovio.bottle.network.bean.TaskPrizeBean
import com.ixrovio.bottle.network.bean.UserBean
import com.ixrovio.bottle.network.bean.UserBottleItemBean
import com.ixrovio.bottle.network.bean.UserCardBean
import com.ixrovio.bottle.network.bean.VipInteractionTimeBean
import com.ixrovio.bottle.network.bean.VipOrderBean
import com.ixrovio.bottle.network.bean.VipResultBean
import com.ixrovio.bottle.network.bean.VipTypeItemBean
import com.ixrovio.bottle.network.bean.WishBottleItemBean
import com.ixrovio.bottle.network.bean.WishItemBean
import com.ixrovio.bottle.network.bean.WishLikeItemBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Applies to every member. Without it, Kotlin compiles the Map<String, Any?> parameters to
 * Map<String, ? extends Object> in the Java signatures that Retrofit reads by reflection.
 * Suppressing the wildcards keeps those generic types plain, so keep it when adding generic
 * parameters.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Retrofit splits the header string at the first colon, so the request carries a header named
     * domainType with value common. This interface only attaches the value, so any handling of a
     * new value must exist wherever the header is read. Each QueryMap entry becomes a query
     * parameter through toString, in the map's iteration order. A null key or value makes Retrofit
     * throw IllegalArgumentException before sending, even though the type allows Any?.
     */
    @Headers("domainType:common")
    @GET("/api/region/getRegionListByParentCode")
    suspend fun getRegionListByParentCode(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<AreaItemBean>>

    /**
     * The payload is nested two levels deep: BaseDataBean wraps a CommonListBean, which holds the
     * LotteryRecordBean items. Callers unwrap both levels, and the same shape recurs in every
     * CommonListBean method below.
     */
    @Headers("domainType:old")
    @GET("/api/bap/client/lottery/getLotteryRecordList")
    suspend fun getLotteryRecordList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<LotteryRecordBean>>

    /**
     * As a suspend function, this returns the deserialized body only for a 2xx response. Other
     * status codes make Retrofit throw HttpException, and network failures throw IOException, so
     * callers must catch these rather than inspect only the BaseDataBean. A 2xx response with no
     * body also throws, because the return type is non-null.
     */
    @Headers("domainType:buc")
    @GET("/api/user/getUserInfoByUid")
    suspend fun getUserInfo(@QueryMap map: Map<String, Any?>): BaseDataBean<UserBean>

    @Headers("domainType:buc")
    @GET("/api/card/getUserCardByUid")
    suspend fun getUserCardByUid(@QueryMap map: Map<String, Any?>): BaseDataBean<UserCardBean>

    /**
     * Because this is a GET, the identifying parameters travel in the URL query string. The
     * EmptyBean payload means callers judge the outcome only from the wrapper or from a thrown
     * exception.
     */
    @Headers("domainType:buc")
    @GET("/api/card/deleteUserVoice")
    suspend fun deleteUserVoice(@QueryMap map: Map<String, Any?>): BaseDataBean<EmptyBean>

    /**
     * A RequestBody parameter bypasses Retrofit's converters. The bytes and Content-Type sent are
     * exactly what the caller built, so the caller owns whatever encoding the server expects.
     */
    @Headers("domainType:buc")
    @POST("/api/card/saveUserVoice")
    suspend fun saveUserVoice(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:buc")
    @GET("/api/interaction/getInteractionList")
    suspend fun getInteractionList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<InteractionRecordItemBean>>

    @Headers("domainType:buc")
    @GET("/api/interaction/getInteractionRecord")
    suspend fun getInteractionRecord(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<InteractionItemBean>>

    @Headers("domainType:buc")
    @GET("/api/user/sendLoginValidCode")
    suspend fun sendLoginValidCode(@QueryMap map: Map<String, Any?>): BaseDataBean<EmptyBean>

    /**
     * Login is a POST with a caller-built body, unlike the code request above, which sends its
     * parameters as a query. The two calls therefore need differently prepared arguments.
     */
    @Headers("domainType:buc")
    @POST("/api/user/userLoginByValidCode")
    suspend fun userLoginByValidCode(@Body requestBody: RequestBody): BaseDataBean<LoginResultBean>

    @Headers("domainType:common")
    @GET("/api/systemconfig/getAndroidAppConfig")
    suspend fun getConfig(@QueryMap map: Map<String, Any?>): BaseDataBean<ConfigBean>

    /**
     * The literal ?type=android stays in the URL, and QueryMap entries are appended after it. If
     * the map also holds a type key, the parameter is sent twice, for example
     * ?type=android&type=x, so leave type out of the map here and in the banner config call below.
     */
    @Headers("domainType:common")
    @GET("/api/systemconfig/getActiveConfig?type=android")
    suspend fun getActivityConfig(@QueryMap map: Map<String, Any?>): BaseDataBean<ActivityConfigBean>

    @Headers("domainType:common")
    @GET("/api/systemconfig/getBourseBannerConfig?type=android")
    suspend fun getBourseBannerConfig(@QueryMap map: Map<String, Any?>): BaseDataBean<BourseBannerConfigBean>

    /**
     * The payload is a bare String inside the wrapper rather than a bean. Its exact form depends
     * on the converter configured for the Retrofit instance.
     */
    @Headers("domainType:buc")
    @POST("/api/user/uploadUserAvatarImage")
    suspend fun uploadUserAvatarImage(@Body requestBody: RequestBody): BaseDataBean<String>

    @Headers("domainType:buc")
    @POST("/api/user/modifyUserInfo")
    suspend fun modifyUserInfo(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:buc")
    @POST("/api/interaction/sendInteraction")
    suspend fun sendInteraction(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    /**
     * The payload is a boxed Boolean because it sits inside a generic wrapper. Callers read it
     * through BaseDataBean like any other payload.
     */
    @Headers("domainType:buc")
    @GET("/api/interaction/newMessageTips")
    suspend fun getNewMessageTip(@QueryMap map: Map<String, Any?>): BaseDataBean<Boolean>

    @Headers("domainType:old")
    @POST("/api/order/updateBlessText")
    suspend fun updateBlessText(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:old")
    @GET("/api/config/getHotSearchList")
    suspend fun getHotSearchList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<SearchBean>>

    @Headers("domainType:buc")
    @GET("/api/common/getAliyunOssSTS")
    suspend fun getAliyunOssSTS(@QueryMap map: Map<String, Any?>): BaseDataBean<OssSTSBean>

    @Headers("domainType:buc")
    @GET("/api/address/getUserAddressList")
    suspend fun getUserAddressList(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<AddressItemBean>>

    /**
     * This is the only endpoint here whose payload is a map. It is a HashMap from string keys to
     * ArrayLists of CityItemBean, and the keys come entirely from the server response.
     */
    @Headers("domainType:online")
    @GET("/api/onlineOrder/getCityList")
    suspend fun getCityList(@QueryMap map: Map<String, Any?>): BaseDataBean<HashMap<String, ArrayList<CityItemBean>>>

    @Headers("domainType:buc")
    @POST("/api/address/insertUserAddress")
    suspend fun addUserAddress(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:buc")
    @POST("/api/address/updateUserAddress")
    suspend fun updateUserAddress(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:buc")
    @GET("/api/address/deleteUserAddress")
    suspend fun deleteUserAddress(@QueryMap map: Map<String, Any?>): BaseDataBean<EmptyBean>

    /**
     * Old-domain machine endpoints mix both styles. Listing sites is a GET with a query map, while
     * the carbon query and openDoor below are POSTs whose parameters travel in the body.
     */
    @Headers("domainType:old")
    @GET("/api/machine/getSiteList")
    suspend fun getSiteList(@QueryMap map: Map<String, Any?>): BaseDataBean<SiteListBean>

    @Headers("domainType:old")
    @POST("/api/machine/queryReduceCarbon")
    suspend fun queryReduceCarbon(@Body body: RequestBody): BaseDataBean<ReduceCarbonBean>

    @Headers("domainType:old")
    @GET("/api/config/getBannerList")
    suspend fun getBannerList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<BannerItemBean>>

    @Headers("domainType:old")
    @GET("/api/atla/getBottleDetail")
    suspend fun getBottleDetail(@QueryMap map: Map<String, Any?>): BaseDataBean<BottleDetailBean>

    @Headers("domainType:old")
    @POST("/api/machine/openDoor")
    suspend fun openDoor(@Body body: RequestBody): BaseDataBean<EmptyBean>

    /**
     * The result is a DeliverResultBean rather than EmptyBean. A caller therefore gets a payload
     * back from this GET even though it shares the machine prefix with openDoor.
     */
    @Headers("domainType:old")
    @GET("/api/machine/pullOrder")
    suspend fun pullOrder(@QueryMap map: Map<String, Any?>): BaseDataBean<DeliverResultBean>

    /**
     * Compounding chips returns a MergeResultBean. The collection compound call below reuses
     * PrizeItemBean, the same item type that getPrizeList returns in a list.
     */
    @Headers("domainType:old")
    @POST("/api/chip/compoundBottle")
    suspend fun compoundBottle(@Body body: RequestBody): BaseDataBean<MergeResultBean>

    @Headers("domainType:old")
    @POST("/api/atla/compoudCollection")
    suspend fun compoudCollection(@Body body: RequestBody): BaseDataBean<PrizeItemBean>

    @Headers("domainType:old")
    @GET("/api/chip/getUserBottleChipsList")
    suspend fun getBottleChips(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<ChipsItemBean>>

    @Headers("domainType:old")
    @GET("/api/atla/getCollectionList")
    suspend fun getAtlas(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<AtlasItemBean>>

    @Headers("domainType:old")
    @GET("/api/atla/getPrizeList")
    suspend fun getPrizeList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<PrizeItemBean>>

    @Headers("domainType:old")
    @GET("/api/atla/getUserPrizeLogs")
    suspend fun getUserPrizeLogs(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<AtlasPrizeRecordBean>>

    @Headers("domainType:old")
    @GET("/api/atla/getCollection")
    suspend fun getSeries(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<SeriesItemBean>>

    /**
     * Both path values are converted to strings, URL-encoded and substituted into the template.
     * With token ab and number 3, the path becomes /api/v1-1/payment/pick-bottle/ab/3, followed by
     * any map entries as a query string. A slash inside token is encoded as %2F rather than
     * starting a new segment, and a value of . or .. makes Retrofit throw.
     */
    @Headers("domainType:old")
    @GET("/api/v1-1/payment/pick-bottle/{token}/{number}")
    suspend fun pickBottle(
        @Path("token") token: String,
        @Path("number") number: Int,
        @QueryMap map: Map<String, Any?>
    ): BaseDataBean<ArrayList<BottleItemBean>>

    /**
     * This call and the bottle payment below share the /api/v1-1/payment prefix with pickBottle,
     * but they return different beans: OrderResultBean here and VipResultBean for bottlePay.
     */
    @Headers("domainType:old")
    @POST("/api/v1-1/payment/we-chat")
    suspend fun buyVip(@Body body: RequestBody): BaseDataBean<OrderResultBean>

    @Headers("domainType:old")
    @POST("/api/v1-1/payment/bottle")
    suspend fun bottlePay(@Body body: RequestBody): BaseDataBean<VipResultBean>

    /**
     * The granted and own VIP order lists share the VipOrderBean item type. One adapter can render
     * both, and only the endpoint differs.
     */
    @Headers("domainType:old")
    @GET("/api/vipOrder/getGrantVipOrderList")
    suspend fun getGrantVipOrderList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<VipOrderBean>>

    @Headers("domainType:old")
    @GET("/api/vipOrder/getVipOrderList")
    suspend fun getVipOrderList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<VipOrderBean>>

    @Headers("domainType:old")
    @GET("/api/vipOrder/insertGiftMessage")
    suspend fun insertGiftMessage(@QueryMap map: Map<String, Any?>): BaseDataBean<EmptyBean>

    @Headers("domainType:old")
    @POST("/api/wish/exchange")
    suspend fun exchange(@Body body: RequestBody): BaseDataBean<EmptyBean>

    /**
     * Several wish endpoints on the old domain return CommonListBean<DonateItemBean>. The
     * wish-domain queryByDonate and queryToDonate calls further down use the same item type.
     */
    @Headers("domainType:old")
    @GET("/api/wish/recievedDonatedList")
    suspend fun recievedDonatedList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers("domainType:old")
    @POST("/api/wish/donate")
    suspend fun donate(@Body body: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:old")
    @GET("/api/wish/donatedToOtherList")
    suspend fun donatedToOtherList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers("domainType:old")
    @GET("/api/wish/getMessageExchangeToMe")
    suspend fun getMessageExchangeToMe(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers("domainType:old")
    @GET("/api/wish/getMessageForDonatedToMe")
    suspend fun getMessageForDonatedToMe(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers("domainType:old")
    @GET("/api/wish/getWishes")
    suspend fun getWishes(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<WishItemBean>>

    @Headers("domainType:old")
    @GET("/api/wish/getUserBottle")
    suspend fun getUserBottle(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<UserBottleItemBean>>

    /**
     * The payload is a boxed Int count, not a list. It arrives inside the wrapper like every other
     * payload.
     */
    @Headers("domainType:old")
    @GET("/api/wish/getUserBottleNumber")
    suspend fun getUserBottleNumber(@QueryMap map: Map<String, Any?>): BaseDataBean<Int>

    @Headers("domainType:old")
    @POST("/api/wish/wipeDonateToMe")
    suspend fun wipeDonateToMe(@Body body: RequestBody): BaseDataBean<EmptyBean>

    @Headers("domainType:old")
    @POST("/api/wish/wipeExchangeToMe")
    suspend fun wipeExchangeToMe(@Body body: RequestBody): BaseDataBean<EmptyBean>

    /**
     * This shares its path with getChooseExchangeBottleList further down. This one is a GET that
     * takes a query map and returns a bare ArrayList, while the other POSTs a body and returns a
     * CommonListBean. Retrofit treats them as separate requests, so pick the one whose response
     * shape the caller expects.
     */
    @Headers("domainType:wish")
    @GET("/api/queryChoseExchangeBottleList")
    suspend fun queryChoseExchangeBottleList(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<UserBottleItemBean>>

    @Headers("domainType:old")
    @GET("/api/sign/getUserDailySign")
    suspend fun getDailySign(@QueryMap map: Map<String, Any?>): BaseDataBean<DailySignBean>

    @Headers("domainType:old")
    @GET("/api/sign/isSign")
    suspend fun isSign(@QueryMap map: Map<String, Any?>): BaseDataBean<Boolean>

    /**
     * Signing and claiming a task prize both return TaskPrizeBean. The UI that shows a reward can
     * take the result of either call.
     */
    @Headers("domainType:old")
    @POST("/api/sign/userSign")
    suspend fun userSign(@Body body: RequestBody): BaseDataBean<TaskPrizeBean>

    @Headers("domainType:old")
    @GET("/api/task/getDailyTask")
    suspend fun getDailyTask(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<TaskItemBean>>

    @Headers("domainType:old")
    @GET("/api/task/getTaskFlag")
    suspend fun getTaskFlag(@QueryMap map: Map<String, Any?>): BaseDataBean<Boolean>

    @Headers("domainType:old")
    @POST("/api/task/receiveTaskPrize")
    suspend fun receiveTaskPrize(@Body requestBody: RequestBody): BaseDataBean<TaskPrizeBean>

    /**
     * The payload is a list of plain strings. This is the only ArrayList<String> payload in the
     * interface.
     */
    @Headers("domainType:activity")
    @GET("/api/activity/getUserInviteImage")
    suspend fun getUserInviteImage(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<String>>

    /**
     * Paths under /goods/api/v1 still carry the old domain header. Because of the leading slash,
     * any path segment in the base URL is dropped, so these resolve from the host root like every
     * other path here.
     */
    @Headers("domainType:old")
    @GET("/goods/api/v1/vip-types")
    suspend fun getVipTypes(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<VipTypeItemBean>>

    @Headers("domainType:old")
    @GET("/goods/api/v1/coupon-brands")
    suspend fun getBrands(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<BrandItemBean>>

    @Headers("domainType:buc")
    @GET("/api/interaction/getVipSendNumber")
    suspend fun getVipSendNumber(@QueryMap map: Map<String, Any?>): BaseDataBean<VipInteractionTimeBean>

    /**
     * brandId is URL-encoded into a single path segment. Any paging or filter values go in the map
     * as query parameters.
     */
    @Headers("domainType:old")
    @GET("/goods/api/v1/goods-by-brand/{brandId}")
    suspend fun getGoodsByBrand(
        @Path("brandId") brandId: String,
        @QueryMap map: Map<String, Any?>
    ): BaseDataBean<CommonListBean<GoodsItemBean>>

    @Headers("domainType:old")
    @GET("/goods/api/v1/goods/{name}")
    suspend fun getGoods(
        @Path("name") name: String,
        @QueryMap map: Map<String, Any?>
    ): BaseDataBean<CommonListBean<GoodsItemBean>>

    /**
     * This overloads the getGoodsDetail declared later. This version takes the id as a path
     * segment on the old domain and returns GoodsItemBean. The later one takes only a query map on
     * the store domain and returns StoreGoodsBean. Kotlin selects by argument list, so passing a
     * String first reaches this one.
     */
    @Headers("domainType:old")
    @GET("/goods/api/v1/good/{id}")
    suspend fun getGoodsDetail(
        @Path("id") goodsId: String,
        @QueryMap map: Map<String, Any?>
    ): BaseDataBean<GoodsItemBean>

    @Headers("domainType:old")
    @GET("/goods/api/v1/excellent-goods")
    suspend fun getExcellentGoods(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<GoodsItemBean>>

    /**
     * This fastMail lookup returns a bare list of LogisticsItemBean. The two fastMail lookups
     * below, by ticket and by order, each return a single LogisticsBean.
     */
    @Headers("domainType:store")
    @GET("/api/fastMail/getOrderExpressByOrderId")
    suspend fun getOrderExpressByOrderId(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<LogisticsItemBean>>

    @Headers("domainType:old")
    @POST("/api/order/receiveOrder")
    suspend fun receiveOrder(@Body requestBody: RequestBody): BaseDataBean<String>

    /**
     * The three old-domain order submissions all return OrderResultBean, and they differ only in
     * path and in the body the caller builds.
     */
    @Headers("domainType:old")
    @POST("/api/order/submitOrder")
    suspend fun submitOrder(@Body requestBody: RequestBody): BaseDataBean<OrderResultBean>

    @Headers("domainType:old")
    @POST("/api/order/submitShopCarOrder")
    suspend fun submitShopCarOrder(@Body requestBody: RequestBody): BaseDataBean<OrderResultBean>

    @Headers("domainType:old")
    @POST("/api/order/submitRecipientOrder")
    suspend fun submitRecipientOrder(@Body requestBody: RequestBody): BaseDataBean<OrderResultBean>

    @Headers("domainType:old")
    @GET("/api/order/getOrderList")
    suspend fun getTotalOrders(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<OrderItemBean>>

    @Headers("domainType:old")
    @GET("/api/order/getRecipientOrderList")
    suspend fun getRecipientOrders(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<RecipientOrderItemBean>>

    /**
     * The same path /api/order/getOrderDetail is declared again for getStoreOrderDetail under the
     * store domain with a different payload. Only the domainType header separates the two calls,
     * so editing either header changes which of them a request resembles.
     */
    @Headers("domainType:old")
    @GET("/api/order/getOrderDetail")
    suspend fun getOrderDetail(@QueryMap map: Map<String, Any?>): BaseDataBean<OrderItemBean>

    @Headers("domainType:store")
    @GET("/api/fastMail/getFastMailInfoByTicketId")
    suspend fun getFastMailInfoByTicketId(@QueryMap map: Map<String, Any?>): BaseDataBean<LogisticsBean>

    @Headers("domainType:store")
    @GET("/api/fastMail/getFastMailInfoByOrderId")
    suspend fun getFastMailInfoByOrderId(@QueryMap map: Map<String, Any?>): BaseDataBean<LogisticsBean>

    @Headers("domainType:trade")
    @GET("/api/trade/queryShopCar")
    suspend fun getShoppingCart(@QueryMap map: Map<String, Any?>): BaseDataBean<ShoppingCartBean>

    @Headers(value = ["domainType:trade"])
    @GET("/api/trade/queryRecommendGoods")
    suspend fun getRecommendGoods(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<RecommendGoodsBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/publishWish")
    suspend fun publishWish(@Body body: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryWishBottleList")
    suspend fun getBaseWishBottle(@Body body: RequestBody): BaseDataBean<ArrayList<WishBottleItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryWishInfo")
    suspend fun getWishInfo(@Body body: RequestBody): BaseDataBean<WishItemBean>

    @Headers(value = ["domainType:wish"])
    @POST("/api/finishWish")
    suspend fun finishWish(@Body body: RequestBody): BaseDataBean<EmptyBean>

    /**
     * Liking takes a body and returns EmptyBean. Success shows only through the wrapper and the
     * absence of an exception.
     */
    @Headers(value = ["domainType:wish"])
    @POST("/api/giveStart")
    suspend fun like(@Body body: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryWishMutually")
    suspend fun queryWishMutually(@Body body: RequestBody): BaseDataBean<CommonListBean<WishLikeItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryHotWishlist")
    suspend fun queryHotWishlist(@Body body: RequestBody): BaseDataBean<CommonListBean<WishItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryByDonate")
    suspend fun queryByDonate(@Body body: RequestBody): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryToDonate")
    suspend fun queryToDonate(@Body body: RequestBody): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryUnHotWishlist")
    suspend fun queryUnHotWishlist(@Body body: RequestBody): BaseDataBean<CommonListBean<WishItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryUnReadWishDonate")
    suspend fun getUnReadWishDonate(@Body body: RequestBody): BaseDataBean<CommonListBean<DonateItemBean>>

    @Headers(value = ["domainType:wish"])
    @POST("/api/queryRecentWish")
    suspend fun getRecentWish(@Body body: RequestBody): BaseDataBean<WishItemBean>

    /**
     * This is the POST counterpart of queryChoseExchangeBottleList above. It sends a body and
     * returns paged CommonListBean items of WishBottleItemBean instead of a bare list of
     * UserBottleItemBean.
     */
    @Headers(value = ["domainType:wish"])
    @POST("/api/queryChoseExchangeBottleList")
    suspend fun getChooseExchangeBottleList(@Body requestBody: RequestBody): BaseDataBean<CommonListBean<WishBottleItemBean>>

    /**
     * The cart total comes back as a String payload, not a number, so callers parse or display it
     * as text.
     */
    @Headers(value = ["domainType:trade"])
    @GET("/api/trade/queryShopCarTotal")
    suspend fun queryShopCartTotal(@QueryMap map: Map<String, Any?>): BaseDataBean<String>

    @Headers(value = ["domainType:trade"])
    @POST("/api/trade/replaceAddGoods")
    suspend fun addShopCart(@Body body: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:trade"])
    @POST("/api/trade/removeShopCar")
    suspend fun removeShopCart(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:trade"])
    @POST("/api/trade/addShopCar")
    suspend fun replaceShopCart(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:trade"])
    @POST("/api/trade/clearShopCar")
    suspend fun clearShopCart(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    /**
     * This is the store-domain overload of getGoodsDetail. It has only a query map, so calling
     * getGoodsDetail with just a map reaches this store endpoint and yields a StoreGoodsBean.
     */
    @Headers(value = ["domainType:store"])
    @GET("/api/goods/getGoodsDetail")
    suspend fun getGoodsDetail(@QueryMap map: Map<String, Any?>): BaseDataBean<StoreGoodsBean>

    @Headers(value = ["domainType:activity"])
    @POST("/api/prizeCode/exchangePrizesV2")
    suspend fun exchangePrizes(@Body body: RequestBody): BaseDataBean<GiftInfoBean>

    @Headers(value = ["domainType:activity"])
    @POST("/api/activity/drawUserInvitePrize")
    suspend fun drawUserInvitePrize(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:activity"])
    @GET("/api/activity/getUserInviteRate")
    suspend fun getUserInviteRate(@QueryMap map: Map<String, Any?>): BaseDataBean<InviteBean>

    @Headers(value = ["domainType:activity"])
    @POST("/api/activity/newUserPrize")
    suspend fun newUserPrize(@Body body: RequestBody): BaseDataBean<String>

    /**
     * Drawing a gift bag is sent as a GET and returns a GiftPackageItemBean. The record list and
     * record detail calls below return different bean types for the same feature.
     */
    @Headers(value = ["domainType:activity"])
    @GET("/api/gift/drawGiftBag")
    suspend fun drawGiftBag(@QueryMap map: Map<String, Any?>): BaseDataBean<GiftPackageItemBean>

    @Headers(value = ["domainType:activity"])
    @GET("/api/gift/getGiftBagRecordList")
    suspend fun getGiftBagRecordList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<GiftPackageRecordItemBean>>

    @Headers(value = ["domainType:activity"])
    @GET("/api/gift/getGiftBagRecordInfo")
    suspend fun getGiftBagRecordInfo(@QueryMap map: Map<String, Any?>): BaseDataBean<GiftPackageRecordBean>

    @Headers(value = ["domainType:online"])
    @GET("/api/onlineOrder/getBrandTypeList")
    suspend fun getBrandTypeListUsing(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<OnlineBrandItemBean>>

    /**
     * The store-domain goods queries are POSTs. The classify list returns a bare ArrayList, while
     * the goods-by-classify call returns a CommonListBean.
     */
    @Headers(value = ["domainType:store"])
    @POST("/api/goods/classify/getAllGoodsClassifyList")
    suspend fun getAllGoodsClassifyList(@Body requestBody: RequestBody): BaseDataBean<ArrayList<StoreGoodsClassifyItemBean>>

    @Headers(value = ["domainType:store"])
    @POST("/api/goods/getGoodsPage")
    suspend fun getGoodsByClassify(@Body requestBody: RequestBody): BaseDataBean<CommonListBean<StoreGoodsItemBean>>

    /**
     * The online domain has its own cart endpoints and response type, OnlineOrderShopCartBean,
     * separate from the trade-domain cart methods above. Even reading this cart requires a body.
     */
    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/queryShopCar")
    suspend fun getOnlineShopCart(@Body body: RequestBody): BaseDataBean<OnlineOrderShopCartBean>

    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/addShopCar")
    suspend fun addOnlineShopCart(@Body body: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/removeShopCar")
    suspend fun removeOnlineShopCart(@Body requestBody: RequestBody): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/clearShopCar")
    suspend fun clearOnlineShopCart(@Body body: RequestBody): BaseDataBean<EmptyBean>

    /**
     * Order submission results differ by domain. Online and skin orders return PayParamBean,
     * old-domain orders return OrderResultBean, and store single orders return
     * StoreSubmitOrderResultBean, so code that continues to payment after submitting must handle
     * each type.
     */
    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/submitOrder")
    suspend fun submitOnlineOrder(@Body requestBody: RequestBody): BaseDataBean<PayParamBean>

    @Headers(value = ["domainType:online"])
    @GET("/api/onlineOrder/getOrderList")
    suspend fun getOrderList(@QueryMap map: Map<String, Any?>): BaseDataBean<CommonListBean<OnlineOrderItemBean>>

    /**
     * This reuses the old-domain path /api/order/getOrderDetail, but the header is store and the
     * payload is StoreOrderDetailBean.
     */
    @Headers(value = ["domainType:store"])
    @GET("/api/order/getOrderDetail")
    suspend fun getStoreOrderDetail(@QueryMap map: Map<String, Any?>): BaseDataBean<StoreOrderDetailBean>

    /**
     * Confirming receipt is a GET, so the order parameters travel in the URL query rather than a
     * body.
     */
    @Headers(value = ["domainType:store"])
    @GET("/api/order/confirmReceive")
    suspend fun confirmReceive(@QueryMap map: Map<String, Any?>): BaseDataBean<EmptyBean>

    @Headers(value = ["domainType:store"])
    @GET("/api/skin/user/getMyUsingSkin")
    suspend fun getMyUsingSkin(@QueryMap map: Map<String, Any?>): BaseDataBean<SkinBean>

    /**
     * The payment result is a Boolean payload. A caller that polls it must repeat the request,
     * because the interface keeps no state between calls.
     */
    @Headers(value = ["domainType:store"])
    @GET("/api/skin/order/getOrderPayResult")
    suspend fun getOrderPayResult(@QueryMap map: Map<String, Any?>): BaseDataBean<Boolean>

    /**
     * The restaurant menu is fetched with a POST body on the online domain and returns a
     * HomeMenuBean. The restaurant list by brand further down returns a CommonListBean of
     * ShopItemBean.
     */
    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/queryRestaurantMenu")
    suspend fun getShopMenu(@Body body: RequestBody): BaseDataBean<HomeMenuBean>

    @Headers(value = ["domainType:store"])
    @POST("/api/order/getOrderPage")
    suspend fun getStoreOrder(@Body body: RequestBody): BaseDataBean<CommonListBean<StoreOrderItemBean>>

    /**
     * This path repeats buc after /api even though the header already says buc, so both the header
     * and the path carry the name.
     */
    @Headers(value = ["domainType:buc"])
    @GET("/api/buc/achievement/getUserAchievement")
    suspend fun getUserAchievement(@QueryMap map: Map<String, Any?>): BaseDataBean<ArrayList<AchievementItemBean>>

    @Headers(value = ["domainType:online"])
    @POST("/api/onlineOrder/queryBrandRestaurant")
    suspend fun queryBrandRestaurant(@Body body: RequestBody): BaseDataBean<CommonListBean<ShopItemBean>>

    @Headers(value = ["domainType:store"])
    @POST("/api/skin/order/submitSkinOrder")
    suspend fun submitSkinOrder(@Body body: RequestBody): BaseDataBean<PayParamBean>

    /**
     * This single-order submission is a POST with a caller-built body, the same style as the skin
     * order above it.
     */
    @Headers(value = ["domainType:store"])
    @POST("/api/order/submitSingleOrder")
    suspend fun submitStoreOrder(@Body body: RequestBody): BaseDataBean<StoreSubmitOrderResultBean>

}
