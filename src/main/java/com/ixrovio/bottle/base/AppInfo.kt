package com.ixrovio.bottle.base

/**
 * Build facts of the running app. MyApplication fills version, versionCode and packageName from the
 * manifest at start; isDebug sends requests to the daily-* hosts (RequestInterceptor).
 */
object AppInfo {
    var isDebug = true
    var channel = "common"
    var version = ""
    var versionCode = 0
    var packageName = ""
}
