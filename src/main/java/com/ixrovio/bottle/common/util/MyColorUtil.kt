/*
 * Resolves a color resource against the application, so MyApplication must be created first.
 */
package com.ixrovio.bottle.common.util

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixrovio.bottle.base.MyApplication

object MyColorUtil {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(MyApplication.getInstance(), id)
}
