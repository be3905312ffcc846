/*
 * Carries a server error code and message; toString prints only the message.
 */
package com.ixrovio.bottle.network

/**
 * 与服务端约定： 请求接口时，如果返回code不等于200，服务端须把code和msg写在响应Body即可。
 */
class ApiException(val errorCode: String, val msg: String) : Exception(msg) {

    companion object {}

    override fun toString(): String {
        return msg
    }
}
