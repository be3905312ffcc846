/*
 * OkHttp interceptor run on every request. It sets the Authorization header from LoginManager's
 * token, replacing any existing one. When the request carries a domainType header, it also moves
 * the request to another server. It chooses the base URL for that business name from DEBUG or
 * RELEASE according to AppInfo.isDebug. It then copies only that URL's scheme, host and port onto
 * the original URL, so path, query and fragment stay as Retrofit built them.
 */
package com.ixrovio.bottle.network.net

import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.network.net.UrlConfig.Business.activity
import com.ixrovio.bottle.network.net.UrlConfig.Business.buc
import com.ixrovio.bottle.network.net.UrlConfig.Business.common
import com.ixrovio.bottle.network.net.UrlConfig.Business.old
import com.ixrovio.bottle.network.net.UrlConfig.Business.online
import com.ixrovio.bottle.network.net.UrlConfig.Business.store
import com.ixrovio.bottle.network.net.UrlConfig.Business.trade
import com.ixrovio.bottle.network.net.UrlConfig.Business.wish
import com.ixrovio.bottle.network.net.UrlConfig.DEBUG
import com.ixrovio.bottle.network.net.UrlConfig.DOMAIN_TYPE
import com.ixrovio.bottle.network.net.UrlConfig.RELEASE
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 统一拦截，每次请求都会携带参数
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
                .header("Authorization", LoginManager.getToken())

        // headers returns every value sent under this key; only the first one is used.
        val domainTypes = originalRequest.headers(DOMAIN_TYPE)

        val newHttpUrl =
                if (domainTypes.isNotEmpty()) {
                    // Strips the marker so the routing key is not sent to the server.
                    builder.removeHeader(DOMAIN_TYPE)//移除标识
                    val domainType = domainTypes[0]
                    val requestOldUrl = originalRequest.url()

                    // Any name not listed, such as a typo, falls through to the common service.
                    val httpUrl = HttpUrl.parse(when (domainType) {
                        common -> {
                            if (AppInfo.isDebug) DEBUG.baseCommonApi else RELEASE.baseCommonApi
                        }
                        old -> {
                            if (AppInfo.isDebug) DEBUG.baseOldApi else RELEASE.baseOldApi
                        }
                        buc -> {
                            if (AppInfo.isDebug) DEBUG.baseBucApi else RELEASE.baseBucApi
                        }
                        store -> {
                            if (AppInfo.isDebug) DEBUG.baseStoreApi else RELEASE.baseStoreApi
                        }
                        online -> {
                            if (AppInfo.isDebug) DEBUG.baseOnlineApi else RELEASE.baseOnlineApi
                        }
                        activity -> {
                            if (AppInfo.isDebug) DEBUG.baseActivityApi else RELEASE.baseActivityApi
                        }
                        wish -> {
                            if (AppInfo.isDebug) DEBUG.baseWishApi else RELEASE.baseWishApi
                        }
                        trade -> {
                            if (AppInfo.isDebug) DEBUG.baseTradeApi else RELEASE.baseTradeApi
                        }
                        else -> {
                            if (AppInfo.isDebug) DEBUG.baseCommonApi else RELEASE.baseCommonApi
                        }
                    })

                    // HttpUrl.parse returns null for an unparsable base URL; the request then
                    // keeps its original URL.
                    if (httpUrl != null) {
                        // Example: a release request to some path with query ?id=1 and domainType
                        // wish goes to https wish.service.example. It uses port 443, the https
                        // default, with the same path and query.
                        requestOldUrl.newBuilder()
                                .scheme(httpUrl.scheme())
                                .host(httpUrl.host())
                                .port(httpUrl.port())
                                .build()
                    } else null
                } else null

        // Without a domainType header, or with an unparsable base, only the Authorization header
        // changes.
        val newRequest =
                if (newHttpUrl != null) builder.url(newHttpUrl).build() else builder.build()
        return chain.proceed(newRequest)
    }
}
