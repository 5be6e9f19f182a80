package com.sollalor.volume.booster.utils

import android.app.Activity

fun setData(activity: Activity, key: String, data: String) {
    val sharInt =
        activity.getSharedPreferences("AAAA", 0).edit()
    sharInt.putString(key, data)
    // commit() writes synchronously, so the value is stored before this returns.
    sharInt.commit()
}

fun getData(activity: Activity, key: String): String {
    val sharInt =
        activity.getSharedPreferences("AAAA", 0)
    // Missing keys yield an empty string, never null.
    return sharInt.getString(key, "").toString()
}
