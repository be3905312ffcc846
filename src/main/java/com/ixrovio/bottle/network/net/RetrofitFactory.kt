/*
 * Holds the single Retrofit instance the app creates services from. init builds it with a fastjson
 * converter, an RxJava2 call adapter and an OkHttp client. create must only be called after init,
 * because the !! throws while retrofit is still null.
 */
package com.ixrovio.bottle.network.net

import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitFactory {

    val TAG = "NET"

    private var retrofit: Retrofit? = null

    /**
     * 初始化okhttp和retrofit
     */
    fun init(
            context: Context,
            baseUrl: String,
            interceptors: List<Interceptor> = emptyList(), isDebug: Boolean = false) {
        // Each call replaces the instance, but services made earlier keep the old client.
        this.retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(getOkHttpClient(context, interceptors, isDebug))
                .build()
    }

    /**
     * 配置okhttp
     * @param context
     * @return
     */
    private fun getOkHttpClient(
            context: Context,
            interceptors: List<Interceptor>,
            isDebug: Boolean = false): OkHttpClient {

        val builder = OkHttpClient.Builder()

        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        // Keeps up to 32 idle connections, each for at most 5 minutes.
        builder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        // A failed connection is reported at once rather than silently retried on another route.
        builder.retryOnConnectionFailure(false)

        // Interceptors run in list order. The logging one is added after them, so it logs requests
        // as already rewritten, including new headers and URL.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }

        if (isDebug) {
            builder.addInterceptor(getHttpLoggingInterceptor())
        }

        return builder.build()
    }

    /**
     * 设置拦截器
     * @return
     */
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Log.d(
                    TAG,
                    message
            )
        })
        // BODY logs headers and full request and response bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    fun <T> create(clazz: Class<T>): T{
        return this.retrofit!!.create(clazz)
    }
}
