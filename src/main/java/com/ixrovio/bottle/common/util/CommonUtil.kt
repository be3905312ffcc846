package com.ixrovio.bottle.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import com.airbnb.lottie.LottieAnimationView
import java.math.BigDecimal
import java.math.RoundingMode

object CommonUtil {

    fun dp2px(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Two decimals, rounded half up: 23.5 gives "23.50".
     */
    fun toFixed2(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun copyContentToClipboard(content: String, context: Context) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content))
    }

    /**
     * Metres as shown to the user: under 1000 as "850m", else "1.2km".
     */
    fun mToKm(metres: Double): String =
        if (metres < 1000) "${metres.toInt()}m" else BigDecimal.valueOf(metres / 1000).setScale(1, RoundingMode.HALF_UP).toPlainString() + "km"

    /**
     * Plays the animation once and then runs onEnd; with no animation loaded onEnd runs at once.
     */
    fun playGif(view: LottieAnimationView, onEnd: () -> Unit) {
        if (view.composition == null) {
            onEnd()
            return
        }
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                onEnd()
            }
        })
        view.playAnimation()
    }

    fun getGpsStatus(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * A mainland mobile number: 11 digits starting 13-19.
     */
    fun isValidPhoneNumber(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)
}
