/*
 * Shows a full-width warning dialog that cannot be cancelled; tapping ok dismisses it and then
 * runs the callback.
 */
package com.sollalor.volume.booster.utils

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.sollalor.volume.booster.R
import com.sollalor.volume.booster.databinding.DialogWaringBinding

fun Activity.DialogWaring(callback: () -> Unit) {
    val builder = AlertDialog.Builder(this,R.style.myFullscreenAlertDialogStyle)

    val binding = DialogWaringBinding.inflate(layoutInflater)
    builder.setView(binding.root)
    builder.setCancelable(false)
    val dialog = builder.show()
    // Layout is set after show(), once the window exists, stretching it to full width with height
    // fitting content.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    binding.ok.setOnClickListener {
        dialog.dismiss()
        callback()
    }
}
