/*
 * Stores and reads string values by key in one private preferences file shared by setData and
 * getData.
 */
package com.sollalor.volume.booster.utils

import android.app.Activity
import android.content.Context

fun setData(activity: Activity, key: String, data: String) {
    val editor =
        activity.getSharedPreferences("AAAA", Context.MODE_PRIVATE).edit()
    editor.putString(key, data)
    // commit() writes synchronously before returning.
    editor.commit()
}

fun getData(activity: Activity, key: String): String {
    val prefs =
        activity.getSharedPreferences("AAAA", Context.MODE_PRIVATE)
    return prefs.getString(key, "").toString()
}
