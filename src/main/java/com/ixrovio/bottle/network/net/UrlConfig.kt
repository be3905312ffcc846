/*
 * Base URLs for each backend service, in a debug set and a release set, along with the header key
 * and business names. RequestInterceptor uses these to choose a server per request.
 */
package com.ixrovio.bottle.network.net

/**
 * 服务器线上地址和测试地址
 */
object UrlConfig {


    /**
     * 标识域名类型的请求头 key
     */
    const val DOMAIN_TYPE = "domainType"

    /**
     * DEBUG and RELEASE need the same fields, since each business picks the same-named field from
     * one or the other. Only the scheme, host and port are used, so any path added here would be
     * ignored.
     */
    object DEBUG {
        const val baseCommonApi = "https://daily-commons.service.example"
        const val baseOldApi = "https://daily-api.service.example"
        const val baseBucApi = "https://daily-buc.service.example"
        const val baseStoreApi = "https://daily-bourse.service.example"
        const val baseOnlineApi = "https://daily-olorder.service.example"
        const val baseActivityApi = "https://daily-activity.service.example"
        const val baseWishApi = "https://daily-wish.service.example"
        const val baseTradeApi = "https://daily-trade.service.example"
    }

    object RELEASE {
        const val baseCommonApi = "https://commons.service.example"
        const val baseOldApi = "https://api.service.example"
        const val baseBucApi = "https://buc.service.example"
        const val baseStoreApi = "https://bourse.service.example"
        const val baseOnlineApi = "https://olorder.service.example"
        const val baseActivityApi = "https://activity.service.example"
        const val baseWishApi = "https://wish.service.example"
        const val baseTradeApi = "https://trade.service.example"
    }

    /**
     * 服务类型
     */
    object Business {
        /**
         * Matched exactly, case included, against the domainType header value.
         */
        const val common = "common"
        const val old = "old"
        const val buc = "buc"
        const val store = "store"
        const val online = "online"
        const val activity = "activity"
        const val wish = "wish"
        const val trade="trade"

    }
}
