/*
 * Lists an asset folder's entries as folder-prefixed paths, e.g. "bg_seek" with "1.png" gives
 * "bg_seek/1.png".
 */
package com.sollalor.volume.booster.utils

import android.app.Activity
import java.io.IOException

fun Activity.listFilesAsset(dirFrom: String): List<String> {
    val lst: MutableList<String> = ArrayList()
    val assetManager = this.getResources().getAssets()

    try {
        val files: Array<String> = assetManager.list(dirFrom) ?: arrayOf()

        for (file in files) {
            lst.add(dirFrom + "/" + file)
        }

    } catch (e: IOException) {
        // A listing failure is printed and yields an empty list.
        e.printStackTrace()
    }

    return lst
}
