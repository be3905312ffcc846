package com.ixrovio.bottle.host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.webkit.WebView
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/**
 * The phone's devices that the app uses, as a host gives them: a gallery of a few photos (MediaStore), a microphone
 * that writes each take to the file the app names, a player that plays such takes from a file or a URL, a browser
 * that tells a page's WebViewClient when the page starts, and a screen whose frames run as its clock moves. The
 * screen's size is robolectric.properties' `qualifiers`.
 */
object Phone {
    /** What the microphone writes a second, and what the player reads a second (AAC at 32 kbit/s). */
    const val BYTES_PER_SECOND = 4000

    fun prepare() {
        // Frames run as the clock moves and never move it themselves, or endless animations (pulses, Lottie) keep the
        // main looper busy for ever and push the clock on. The next frame's time is set back with the new clock.
        ShadowChoreographer.reset()
        ShadowChoreographer.setPaused(true)
        val pictures = pictures().apply { mkdirs() }
        listOf(Color.rgb(230, 90, 60), Color.rgb(60, 150, 230), Color.rgb(90, 190, 90)).forEachIndexed { i, color ->
            File(pictures, "IMG_000${i + 1}.jpg").outputStream().use {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(duration(source), 0) }
    }

    /** The phone's Pictures folder, which its MediaStore indexes. */
    private fun pictures() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /** A take's length from its bytes, read from the file or the URL that the app hands the player. */
    private fun duration(source: DataSource): Int {
        val where = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
        val bytes = if (where.startsWith("http")) URL(where).openStream().use { it.readBytes().size.toLong() } else File(where).length()
        return (bytes * 1000 / BYTES_PER_SECOND).toInt()
    }

    /** The device's MediaStore of images: the photos in its Pictures folder, newest first. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE)).apply {
                pictures().listFiles().orEmpty()
                        .sortedByDescending { it.name }.forEachIndexed { i, f -> addRow(arrayOf<Any>(i + 1L, f.absolutePath, "image/jpeg")) }
            }

        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The microphone: a take fills the output file with as many bytes as it lasted on the device's clock. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        private var since = 0L

        @Implementation
        override fun start() {
            super.start()
            since = SystemClock.uptimeMillis()
        }

        @Implementation
        override fun stop() {
            super.stop()
            outputPath?.let { File(it).writeBytes(ByteArray(((SystemClock.uptimeMillis() - since) * BYTES_PER_SECOND / 1000).toInt())) }
        }
    }

    /** The browser: loading a page (not a `javascript:` call into the page) starts it, and the WebViewClient hears so. */
    @Implements(WebView::class)
    class Browser : ShadowWebView() {
        @RealObject
        private lateinit var view: WebView

        @Implementation
        override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>?) {
            super.loadUrl(url, additionalHttpHeaders)
            if (url?.startsWith("javascript:") == false) webViewClient?.onPageStarted(view, url, null)
        }
    }
}
