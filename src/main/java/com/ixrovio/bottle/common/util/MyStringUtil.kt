/*
 * Reads strings through the application instance, so it works only after MyApplication.onCreate
 * has run; it also resizes a leading currency sign.
 */
package com.ixrovio.bottle.common.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.StringRes
import com.ixrovio.bottle.base.MyApplication

object MyStringUtil {
    fun getString(@StringRes id: Int): String = MyApplication.getInstance().getString(id)

    /**
     * A price such as "¥12.5" with its leading "¥" drawn at size (dp).
     */
    fun getStringWithCurrencySign(text: String, size: Float): CharSequence {
        val spannable = SpannableString(text)
        if (text.startsWith("¥")) {
            // Only the first character is resized. true makes the size dp, and toInt cuts 14.5f
            // down to 14dp.
            spannable.setSpan(AbsoluteSizeSpan(size.toInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
