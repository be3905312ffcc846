/*
 * Converter factory that claims every type for fastjson. responseBodyConverter returns a
 * FastJsonResponseBodyConverter built with the declared type, and requestBodyConverter returns a
 * FastJsonRequestBodyConverter. Neither checks the type or annotations, so Retrofit consults no
 * later factory for bodies.
 */
package com.ixrovio.bottle.network.net

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads answers and writes bodies with fastjson.
 */
class FastJsonConverterFactory : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(): FastJsonConverterFactory = FastJsonConverterFactory()
    }

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(type)

    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit): Converter<*, RequestBody> = FastJsonRequestBodyConverter<Any>()
}
