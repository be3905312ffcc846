/*
 * Server result codes, kept as strings like ApiException's errorCode.
 */
package com.ixrovio.bottle.network

object NetCode {

    const val SUCCESS = "200"

    const val NO_LOGIN_AUTH = "60003"
}
