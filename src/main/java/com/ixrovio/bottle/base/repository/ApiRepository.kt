package com.ixrovio.bottle.base.repository

import com.alibaba.fastjson.JSON
import com.ixrovio.bottle.network.ApiService
import com.ixrovio.bottle.network.net.RetrofitFactory
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Base of the repositories: the shared ApiService and the conversions of their parameter maps.
 * Both call forms are used (getApiService() / apiService, mapConvertTo*(map) / map.mapConvertTo*()),
 * so the property and the extensions carry their own JVM names.
 */
abstract class ApiRepository {

    @get:JvmName("apiService")
    val apiService: ApiService by lazy { RetrofitFactory.create(ApiService::class.java) }

    fun getApiService(): ApiService = apiService

    fun mapConvertToQuery(map: Map<String, Any?>): Map<String, Any?> = map

    @JvmName("mapConvertToQueryExt")
    fun Map<String, Any?>.mapConvertToQuery(): Map<String, Any?> = mapConvertToQuery(this)

    fun mapConvertToBody(map: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JSON.toJSONBytes(map))

    @JvmName("mapConvertToBodyExt")
    fun Map<String, Any?>.mapConvertToBody(): RequestBody = mapConvertToBody(this)

    fun fileConvertToBody(file: File): RequestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        .build()
}
