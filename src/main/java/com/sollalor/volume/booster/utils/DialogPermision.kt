/*
 * Shows a titleless dialog built from the permission layout and runs the caller's callback once
 * its ok button dismisses it.
 */
package com.sollalor.volume.booster.utils

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.sollalor.volume.booster.databinding.DialogPermissionBinding

fun Activity.showDialog(callback: () -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Not cancelable, so only ok closes it.
    dialog.setCancelable(false)
    val binding=DialogPermissionBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)

    binding.ok.setOnClickListener {
        dialog.dismiss()
        callback()
    }
    dialog.show()
}
