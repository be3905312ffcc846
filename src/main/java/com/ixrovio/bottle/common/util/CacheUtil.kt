/*
 * Wraps one private preferences file named "bottle" for strings, booleans and longs; each call
 * looks the file up again from the given context. Writes use apply, so they return before the data
 * reaches disk.
 */
package com.ixrovio.bottle.common.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storage of the app, in one SharedPreferences file.
 */
object CacheUtil {

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("bottle", Context.MODE_PRIVATE)

    /**
     * A missing key reads as null here, false for booleans and 0 for longs.
     */
    fun getSharedPreferences(context: Context, key: String): String? = prefs(context).getString(key, null)

    fun updateSharedPreferences(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    fun getSharedPreferencesBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun updateSharedPreferencesBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun getSharedPreferencesLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun updateSharedPreferencesLong(context: Context, key: String, value: Long) = prefs(context).edit().putLong(key, value).apply()

    /**
     * Removes the key whatever type it was stored as.
     */
    fun deleteSharedPreferencesValueByKey(context: Context, key: String) = prefs(context).edit().remove(key).apply()
}
