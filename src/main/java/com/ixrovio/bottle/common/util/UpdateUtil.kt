package com.ixrovio.bottle.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixrovio.bottle.base.AppInfo
import java.util.ArrayList

object UpdateUtil {

    fun openAppMarket(context: Context) {
        var marketPackage = ""
        when(AppInfo.channel) {
            "common", "tencent" -> marketPackage = "com.tencent.android.qqdownloader"
            "huawei" -> marketPackage = "com.huawei.appmarket"
            "vivo" -> marketPackage = "com.bbk.appstore"
            "oppo" -> marketPackage = "com.heytap.market"
            "xiaomi" -> marketPackage = "com.xiaomi.market"
        }

        if (isPackageExist(context, marketPackage)) {
            val uri = Uri.parse("market://details?id=" + AppInfo.packageName)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // setPackage limits the intent to the chosen store, so no chooser appears.
            intent.setPackage(marketPackage)
            // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            val uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + AppInfo.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun isPackageExist(context: Context, marketPackage: String) : Boolean {
        val packManager = context.packageManager
        val packageList = ArrayList<String>()
        // Gathers every installed package name with no extra flags and checks for an exact match.
        // This runs on every call.
        packManager.getInstalledPackages(0)?.forEach {
            packageList.add(it.packageName)
        }
        return packageList.contains(marketPackage)
    }

}
