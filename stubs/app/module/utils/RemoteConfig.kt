// Stand-in for the remote-config service, not rebuilt here: it has no remote value.
package app.module.utils

/** Calls back with "" at once, so the caller's own default applies. */
fun getRemoteData(key: String, callback: (String) -> Unit) {
    callback("")
}
