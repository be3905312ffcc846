package com.ixrovio.bottle.common.util

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps pages in the WebView, as a plain WebViewClient does, and tells whether the page now showing
 * comes from the origin (scheme, host and port) of the first page the screen loaded. A page bridge
 * answers only its own pages, not a page reached by navigation.
 */
class OwnPageClient : WebViewClient() {
    private var home: Uri? = null

    @Volatile
    var ownPage = false
        private set

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val page = Uri.parse(url ?: "")
        val home = home ?: page.also { home = it }
        ownPage = page.scheme == home.scheme && page.host == home.host && page.port == home.port
    }
}
