@file:JvmName("SollalorKt")
@file:JvmMultifileClass

package app.module.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import app.module.objecs.sollalorGetDataVersion

// Remote-config key naming the data version to keep from the config list.
const val DATA_VERSION = "data_version"
// The version used when the remote one is empty, and always under testing.
const val DATA_CONFIG_VERSION_DEFAULT = "1"
const val SOLLALOR_DATA_VERSION_API = "https://config.sollalor.example/data"
// Cache key of the user ID made by getUserID.
const val ID_USER = "id_user"

/**
 * Set by sollalor(); reading it before that throws UninitializedPropertyAccessException.
 */
lateinit var sollalorContext: Context
var IS_TESTING = false

/**
 * Starts the module for this process. keyRemoveAd names the remove-ads product; billing is a
 * stand-in here, so it is not checked.
 */
fun Application.sollalor(keyRemoveAd: String, isTesting: Boolean) {
    // The Application is kept, not an activity, so the static holds nothing that dies with a
    // screen.
    sollalorContext = this
    IS_TESTING = isTesting
}

/**
 * Error level under the tag "Sollalor"; the arguments are joined with single spaces.
 */
fun elog(vararg messages: String) {
    Log.e("Sollalor", messages.joinToString(" "))
}

/**
 * The splash's load step: loads the data config (remote, else the bundled data.json), then
 * calls back on the main thread, so the getData* getters read the loaded config.
 */
fun sollalorGetAdVersion(activity: Activity, onLoaded: () -> Unit) {
    sollalorGetDataVersion(activity, onLoaded)
}
