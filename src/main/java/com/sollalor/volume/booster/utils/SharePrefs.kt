package com.sollalor.volume.booster.utils

import android.content.Context

/**
 * Strings and ints in the "SharePrefs" preferences file; an unset key reads as "" or 0.
 */
class SharePrefs(context: Context) {
    /**
     * A file apart from MyCache's, so keys here cannot clash with the module's.
     */
    private val prefs = context.getSharedPreferences("SharePrefs", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "").toString()

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /**
     * Tells an unset key from one stored as 0 or "".
     */
    fun contains(key: String): Boolean = prefs.contains(key)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
