/*
 * Shows short or long toasts using the application instance from MyApplication.getInstance(), so
 * callers need no Context; @JvmStatic lets Java code call them as static methods.
 */
package com.ixrovio.bottle.common.util

import android.widget.Toast
import com.ixrovio.bottle.base.MyApplication

object ToastUtil {

    @JvmStatic
    fun showToast(message: String) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLongToast(message: String) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_LONG).show()
    }

}
