package app.module.utils

import app.module.objecs.getJsonFromUrlKtor

/**
 * One logged event as Gson sends it to the collector.
 */
data class Data(
    val id_user: String,
    val package_name: String,
    val version: String,
    val key: String,
    val string_value: String = "",
    val long_value: Long = 0L,
    val double_value: Double = 0.0,
    val geo: String = ""
)

/** The geo lookup's answer; jsonOriginal is the JSON string as fetched. */
class GeoIP(val jsonOriginal: String)

/**
 * Looks up the device's geo location; calls back once, with "{}" when the lookup fails.
 */
fun getGeoIP(callback: (GeoIP) -> Unit) {
    /**
     * The text is wrapped unparsed; callers read jsonOriginal themselves.
     */
    getJsonFromUrlKtor("https://geo.example/json", "{}") {
        callback(GeoIP(it))
    }
}
