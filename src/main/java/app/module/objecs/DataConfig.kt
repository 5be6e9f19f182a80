/*
 * Loads remote configuration entries once into the shared dataConfigs list and serves typed
 * lookups by key. sollalorGetDataVersion reads the bundled data.json, asks getRemoteData for a
 * data version, then passes the JSON from getJsonFromUrlKtor (given the asset text as its second
 * argument) to Gson. Only entries matching that version are kept. They replace the list, go to
 * DataConfig.toTable, and onLoaded is posted on the main scope. Each getter returns the first
 * matching entry's field, or the caller's default.
 */
package app.module.objecs

import android.content.Context
import app.module.utils.DATA_CONFIG_VERSION_DEFAULT
import app.module.utils.DATA_VERSION
import app.module.utils.IS_TESTING
import app.module.utils.SOLLALOR_DATA_VERSION_API
import app.module.utils.elog
import app.module.utils.getRemoteData
import app.module.utils.sollalorContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Written by the loader and read by the getters, so CopyOnWriteArrayList lets readers iterate
 * while contents are replaced.
 */
@JvmField
val dataConfigs = CopyOnWriteArrayList<DataConfig>()


fun sollalorGetDataVersion(context: Context, onLoaded: () -> Unit) {

    // When entries already exist, onLoaded runs synchronously on the caller's thread and nothing
    // is refetched.
    if (getDataConfigs().size > 0) {
        onLoaded()
        return
    }


    GlobalScope.launch {

        // Bundled fallback config; an empty list when the asset can't be read
        fun getDataFromAsset(): String {
            return try {
                val inputStream = context.assets.open("data.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                "[]"
            }
        }

        val dataAssets = getDataFromAsset()

        fun getDataFromJson(data_version: String) {
            elog(
                "link data",
                "${SOLLALOR_DATA_VERSION_API}/${context.packageName}.json"
            )
            getJsonFromUrlKtor(
                "${SOLLALOR_DATA_VERSION_API}/${context.packageName}.json",
                dataAssets
            ) {
                elog(
                    "--------------------->data_version", data_version,
                    "${SOLLALOR_DATA_VERSION_API}/${sollalorContext.packageName}.json"
                )
                val list: List<DataConfig> =
                    Gson().fromJson(it, object : TypeToken<List<DataConfig>>() {}.type)
                // With version "2", an item tagged "1" is dropped; if nothing matches the list
                // stays empty and the next call fetches again.
                val filteredItems = list.filter { item -> item.data_version == data_version }

                dataConfigs.clear()
                dataConfigs.addAll(filteredItems)
                DataConfig.toTable(dataConfigs)
                // Only this path switches to the main scope before calling onLoaded.
                MainScope().launch {
                    onLoaded()
                }

            }
        }


        getRemoteData(DATA_VERSION) { data_version ->

            var datatmp = data_version

            // An empty remote value becomes DATA_CONFIG_VERSION_DEFAULT, and testing builds use
            // the default whatever arrived.
            if (datatmp.isEmpty()) {
                datatmp = DATA_CONFIG_VERSION_DEFAULT
            }
            if (IS_TESTING) {
                datatmp = DATA_CONFIG_VERSION_DEFAULT //gan gia tri mac dinh.
            }

            getDataFromJson(datatmp)


        }
    }
}


fun getDataConfigs(): CopyOnWriteArrayList<DataConfig> {
    return dataConfigs
}

fun getDataString(key: String, default_value: String): String {
    try {
        // first throws when no entry has the key, which the catch turns into default_value;
        // duplicate keys resolve to the earliest entry.
        return dataConfigs.first { it.key == key }.string_value
    } catch (e: Exception) {
        elog(e.message!!)
        return default_value
    }

}

fun getDataBoolean(key: String, default_value: Boolean): Boolean {
    try {
        return dataConfigs.first { it.key == key }.bool_value

    } catch (e: Exception) {
        elog(e.message!!)
        return default_value
    }
}

fun getDataDouble(key: String, default_value: Double): Double {
    try {
        return dataConfigs.first { it.key == key }.double_value

    } catch (e: Exception) {
        elog(e.message!!)
        return default_value
    }
}

fun getDataLong(key: String, default_value: Long): Long {
    try {
        return dataConfigs.first { it.key == key }.long_value

    } catch (e: Exception) {
        elog(e.message!!)
        return default_value
    }
}
