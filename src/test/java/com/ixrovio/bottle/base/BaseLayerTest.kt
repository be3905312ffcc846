/*
 * Robolectric tests of the base layer. One test runs requests through RequestInterceptor into a
 * last interceptor that records what would be sent. The other makes a BaseViewModel request throw
 * and reads the resulting toast after draining the main looper.
 */
package com.ixrovio.bottle.base

import android.os.Looper
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.network.net.RequestInterceptor
import com.ixrovio.bottle.network.net.UrlConfig
import java.net.ConnectException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The base layer at work without a server: routing by the domainType header, and a failed request
 * ending as a message to the user.
 */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    @Test
    fun requestIsRoutedToTheDailyHostOfItsDomainType() {
        val sent = ArrayList<Request>()
        // The app's RequestInterceptor first; the last interceptor stands in for the network.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor { chain ->
                sent.add(chain.request())
                // Every call ends here with a 200 and a small JSON body, so execute() returns
                // without network access and only the recorded request is checked.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":\"200\"}")).build()
            }
            .build()
        // Each domainType header value mapped to the host it must become; an unrecognised value
        // falls back to the commons host.
        val expected = mapOf(
            UrlConfig.Business.wish to "daily-wish.service.example",
            UrlConfig.Business.store to "daily-bourse.service.example",
            "unknown" to "daily-commons.service.example"
        )
        for ((domainType, host) in expected) {
            // Every request starts on the commons host with a path and query, so the checks below
            // show that only the host changes.
            val request = Request.Builder().url("https://daily-commons.service.example/api/wish/getWishes?pageNo=1")
                .header(UrlConfig.DOMAIN_TYPE, domainType).build()
            client.newCall(request).execute().use { assertEquals(200, it.code()) }
            // The last recorded request is the one the interceptor passed on for this loop's
            // header.
            val rewritten = sent.last()
            assertEquals(host, rewritten.url().host())
            assertEquals("https", rewritten.url().scheme())
            assertEquals("/api/wish/getWishes", rewritten.url().encodedPath())
            assertEquals("1", rewritten.url().queryParameter("pageNo"))
            // The routing header is consumed by the interceptor and must not reach the server.
            assertNull(rewritten.header(UrlConfig.DOMAIN_TYPE))
        }
    }

    @Test
    fun failedRequestEndsAsAToastNotACrash() {
        // The block throws before any network work, so only initiateRequest's failure path runs.
        BaseViewModel().initiateRequest { throw ConnectException("Failed to connect to daily-api.service.example") }
        // The toast is posted to the main looper; idling it makes the toast show before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("连接不到服务器\nFailed to connect to daily-api.service.example", ShadowToast.getTextOfLatestToast())
    }
}
