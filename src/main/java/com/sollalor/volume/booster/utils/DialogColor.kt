/*
 * Shows a full-screen, non-cancelable dialog with nine preset colour swatches and an option to
 * pick any colour. Tapping a swatch passes its colour int to callback at once and gives only that
 * swatch the selection background. The extra option clears every mark and opens a
 * ColorPickerDialog, whose picked colour also goes to callback. The dialog stays open after each
 * pick, so callback can fire many times, and only the close view dismisses it.
 */
package com.sollalor.volume.booster.utils

import android.app.Activity
import android.graphics.Color

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.toColorInt

import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.sollalor.volume.booster.R
import com.sollalor.volume.booster.databinding.DialogColorBinding

fun Activity.DialogColor(callback: (Int) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.myFullscreenAlertDialogStyle)
    val binding = DialogColorBinding.inflate(layoutInflater)
    builder.setView(binding.root)
    // Back presses and outside taps do not dismiss, which leaves the close listener below as the
    // way out.
    builder.setCancelable(false)
    val dialog = builder.show()
    // A transparent window background lets the layout's own background show instead of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding.close.setOnClickListener { dialog.dismiss() }
    // Order matches the swatch views: cl1 to cl5 take indices 0 to 4, and cl7 to cl10 take 5 to 8.
    val list = arrayListOf(
        "#f1740f".toColorInt(),
        "#fea20b".toColorInt(),
        "#ff2b67".toColorInt(),
        "#00fcf6".toColorInt(),
        "#8b54ff".toColorInt(),
        "#0477ff".toColorInt(),
        "#00e266".toColorInt(),
        "#f01923".toColorInt(),
        "#dc3282".toColorInt(),
    )
    // Every swatch handler follows one pattern. It reports the colour first, marks itself, and
    // passes 0 to setBackgroundResource for the other eight, which removes their background so
    // exactly one swatch stays marked. Adding a swatch means adding its reset to every handler,
    // including otherP.
    binding.cl1.setOnClickListener {
        callback(list[0])
        binding.cl1.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl2.setOnClickListener {
        callback(list[1])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl3.setOnClickListener {
        callback(list[2])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl4.setOnClickListener {
        callback(list[3])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl5.setOnClickListener {
        callback(list[4])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl7.setOnClickListener {
        callback(list[5])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl8.setOnClickListener {
        callback(list[6])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
    }
    binding.cl9.setOnClickListener {
        callback(list[7])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(R.drawable.custom_bg_color_select)
        binding.cl10.setBackgroundResource(0)
    }
    // The last swatch, cl10, reports list[8], the final entry.
    binding.cl10.setOnClickListener {
        callback(list[8])
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(R.drawable.custom_bg_color_select)
    }
    // A custom colour may match no preset, so all swatch marks are cleared before the picker
    // opens.
    binding.otherP.setOnClickListener {
        binding.cl1.setBackgroundResource(0)
        binding.cl2.setBackgroundResource(0)
        binding.cl3.setBackgroundResource(0)
        binding.cl4.setBackgroundResource(0)
        binding.cl5.setBackgroundResource(0)
        binding.cl7.setBackgroundResource(0)
        binding.cl8.setBackgroundResource(0)
        binding.cl9.setBackgroundResource(0)
        binding.cl10.setBackgroundResource(0)
        // A new picker is built on each tap with this Activity as context, and the colour dialog
        // is left open beneath it.
        val dialog = ColorPickerDialog.createColorPickerDialog(this, ColorPickerDialog.DARK_THEME)
        // Only the colour int is forwarded; the hex string the listener also receives is ignored.
        dialog.setOnColorPickedListener { color, hexVal -> callback(color) }
        dialog.setHexaDecimalTextColor(Color.WHITE)
        dialog.show()
    }
}
