/*
 * Reads and writes string and boolean values by name in one private SharedPreferences file, so a
 * value stored by one caller, such as the language code or an intro's shown flag, is seen by all
 * others.
 */
package app.module.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The module's values kept across sessions, all in one SharedPreferences file.
 */
object MyCache {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("sollalor_cache", Context.MODE_PRIVATE)

    @JvmStatic
    fun getStringValueByName(context: Context, name: String, default: String = ""): String {
        // The elvis operator turns a null from getString back into the default; a key stored with
        // a different type throws ClassCastException.
        return prefs(context).getString(name, default) ?: default
    }

    @JvmStatic
    fun putStringValueByName(context: Context, name: String, value: String) {
        // apply saves to disk in the background, but the next read in this process already sees
        // the new value.
        prefs(context).edit().putString(name, value).apply()
    }

    @JvmStatic
    fun getBooleanValueByName(context: Context, name: String, default: Boolean): Boolean {
        return prefs(context).getBoolean(name, default)
    }

    @JvmStatic
    fun putBooleanValueByName(context: Context, name: String, value: Boolean) {
        prefs(context).edit().putBoolean(name, value).apply()
    }
}
