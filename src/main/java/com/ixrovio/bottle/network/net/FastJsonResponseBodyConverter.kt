/*
 * Reads a response body as UTF-8 text, logs it pretty-printed and parses it with fastjson into the
 * requested type. When the code field is the number 401, it first clears the saved token, opens
 * LoginActivity and throws ApiException.
 */
package com.ixrovio.bottle.network.net

import android.content.Intent
import android.util.Log
import com.ixrovio.bottle.base.MyApplication
import com.ixrovio.bottle.common.util.CacheUtil
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.network.ApiException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.Okio
import retrofit2.Converter

class FastJsonResponseBodyConverter<T>(private val type: Type) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val bufferedSource = Okio.buffer(value.source())
        // The body can only be read once, so it is kept as a string. This lets it be parsed twice:
        // once for the code check, then into the type.
        val string = bufferedSource.readUtf8()
        bufferedSource.close()
        val jsonObject = com.alibaba.fastjson.JSONObject.parseObject(string)
        Log.d("NET_RES", com.alibaba.fastjson.JSONObject.toJSONString(jsonObject, true))
        // This compares against the boxed integer 401, so a code sent as the JSON string "401"
        // does not trigger it.
        if (jsonObject["code"] == 401) {
            CacheUtil.deleteSharedPreferencesValueByKey(MyApplication.getInstance(), "token")
            val intent = Intent(MyApplication.getInstance(), LoginActivity::class.java)
            // Needed because the activity is started from the application context, not from an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MyApplication.getInstance().startActivity(intent)
            throw ApiException("401", "登录失效")
        }
        return com.alibaba.fastjson.JSON.parseObject(string, type)
    }
}
