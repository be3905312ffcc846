/*
 * Glide transformation that centre-crops to the target size, then rounds the corners by a radius
 * converted from dp to pixels. equals, hashCode and the disk cache key all depend on that pixel
 * radius. Two instances with the same radius therefore share cache entries, and different radii do
 * not.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * description : Glide圆角，先居中裁剪再切圆角，radiusDp单位为dp
 */
class GlideRoundTransform(context: Context, radiusDp: Int) : BitmapTransformation() {
    /**
     * Rounded to the nearest pixel, e.g. density 3 and 8 dp give 24.5, which becomes 24.
     */
    private val radius = (context.resources.displayMetrics.density * radiusDp + 0.5f).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, bitmap, radius)
    }

    override fun equals(other: Any?): Boolean {
        // Matches updateDiskCacheKey and hashCode, which also depend only on the radius, so memory
        // and disk caching agree.
        return other is GlideRoundTransform && other.radius == radius
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 + radius
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The radius is written as four big-endian bytes after the class id.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    companion object {
        private const val ID = "com.ixrovio.bottle.module.widget.GlideRoundTransform"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
