/*
 * Sets up app-wide state when the process starts. It stores itself for getInstance, copies the
 * version facts from the package manager into AppInfo, starts RetrofitFactory with the host and
 * debug flag chosen by AppInfo.isDebug, and then starts location. getInstance throws until
 * onCreate has run, since instance is lateinit.
 */
package com.ixrovio.bottle.base

import android.app.Application
import com.ixrovio.bottle.manager.LocationManager
import com.ixrovio.bottle.network.net.RequestInterceptor
import com.ixrovio.bottle.network.net.RetrofitFactory
import com.ixrovio.bottle.network.net.UrlConfig

class MyApplication : Application() {

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        AppInfo.version = packageInfo.versionName
        AppInfo.versionCode = packageInfo.versionCode
        AppInfo.packageName = packageName
        // Every request carries a domainType header, so RequestInterceptor replaces this host.
        RetrofitFactory.init(
            this,
            if (AppInfo.isDebug) UrlConfig.DEBUG.baseCommonApi else UrlConfig.RELEASE.baseCommonApi,
            listOf(RequestInterceptor()),
            AppInfo.isDebug
        )
        LocationManager.initAMapLocation(this)
    }
}
