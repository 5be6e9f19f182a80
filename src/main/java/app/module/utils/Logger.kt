/*
 * Builds telemetry records and posts them as JSON. Each log function packs the user ID, package
 * name, a version label and one keyed value into Data, serializes it with Gson and passes it to
 * postJson with an empty callback. All but logDataNoGeo first call getGeoIP and attach
 * geo.jsonOriginal, posting only from inside that callback.
 */
package app.module.utils

import android.content.Context
import android.content.pm.PackageManager
import app.module.objecs.getUserID
import app.module.objecs.postJson
import com.google.gson.Gson

/**
 * Reads the installed package's versionCode; a NameNotFoundException is printed and turned into
 * "-" rather than thrown.
 */
fun Context.getAppVersionCode(): String {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "-"
    }
}

/**
 * A null versionName and a missing package both yield "-", so the label never contains "null".
 */
fun Context.getAppVersionName(): String {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName ?: "-"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "-"
    }
}

// Sends the event right away, without looking up the geo location first.
fun Context.logDataNoGeo(
    key: String,
    string_value: String = "",
    long_value: Long = 0L,
    double_value: Double = 0.0
) {
    // The version label joins code and name, e.g. code 42 and name "1.3" give "42 (1.3)".
    val data = Data(
        getUserID(this)!!,
        packageName,
        "${getAppVersionCode()} (${getAppVersionName()})",
        key,
        string_value,
        long_value,
        double_value,
    )
    val jsonBody = Gson().toJson(data)
    postJson("https://collector.example/logger", jsonBody, "") {}
}

fun Context.logData(
    key: String,
    string_value: String = "",
    long_value: Long = 0L,
    double_value: Double = 0.0
) {
    // The record is built and sent inside the callback, so nothing is posted unless getGeoIP calls
    // it.
    getGeoIP { geo ->
        val data = Data(
            getUserID(this)!!,
            packageName,
            "${getAppVersionCode()} (${getAppVersionName()})",
            key,
            string_value,
            long_value,
            double_value,
            geo.jsonOriginal
        )
        val jsonBody = Gson().toJson(data)
        postJson("https://collector.example/logger", jsonBody, "") {}
    }
}

/**
 * Only the string value is passed; the numeric fields take Data's defaults.
 */
fun Context.logString(key: String, string: String){
    getGeoIP { geo ->
        val data = Data(
            getUserID(this)!!,
            packageName,
            "${getAppVersionCode()} (${getAppVersionName()})",
            key,
            string,
            geo = geo.jsonOriginal
        )
        val jsonBody = Gson().toJson(data)
        postJson("https://collector.example/logger", jsonBody, "") {}
    }
}

/**
 * The string and double fields are left at Data's defaults.
 */
fun Context.logLong(key: String, longValue: Long){
    getGeoIP { geo ->
        val data = Data(
            getUserID(this)!!,
            packageName,
            "${getAppVersionCode()} (${getAppVersionName()})",
            key,
            long_value = longValue,
            geo = geo.jsonOriginal
        )
        val jsonBody = Gson().toJson(data)
        postJson("https://collector.example/logger", jsonBody, "") {}
    }
}

fun Context.logDouble(key: String, double_value: Double){
    getGeoIP { geo ->
        val data = Data(
            getUserID(this)!!,
            packageName,
            "${getAppVersionCode()} (${getAppVersionName()})",
            key,
            double_value = double_value,
            geo = geo.jsonOriginal
        )
        val jsonBody = Gson().toJson(data)
        postJson("https://collector.example/logger", jsonBody, "") {}
    }
}
