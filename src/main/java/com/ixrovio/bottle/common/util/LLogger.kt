/*
 * Writes info and error lines to the Android log under one tag.
 */
package com.ixrovio.bottle.common.util

import android.util.Log

object LLogger {
    private const val TAG = "bottle"

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
