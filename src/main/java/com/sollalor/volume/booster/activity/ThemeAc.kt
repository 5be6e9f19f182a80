/*
 * A settings screen where the user picks a background image and an accent color, saving each as a
 * string through setData under VolumeBooster.BACKGROUND and VolumeBooster.COLOR. onCreate builds
 * the background list adapter, wires every click handler through onClick, then highlights the
 * color tile whose preset matches the stored color. Two tab buttons switch between the image list
 * (rcv) and the color panel (lnButton). Picking a background sets posBg, which both the back
 * button and onBackPressed use to log an analytics event on exit. onResume reloads the stored
 * background into binding.img.
 */
package com.sollalor.volume.booster.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalor.volume.booster.R
import com.sollalor.volume.booster.adapter.AdapterBackGround
import com.sollalor.volume.booster.databinding.ActivityThemeBinding
import com.sollalor.volume.booster.model.VolumeBooster
import com.sollalor.volume.booster.utils.getData
import com.sollalor.volume.booster.utils.setData

class ThemeAc : AppCompatActivity() {
    lateinit var binding: ActivityThemeBinding
    lateinit var adapter: AdapterBackGround
    /**
     * Holds the 1-based position of the last background tapped on this screen, or -1 if none was
     * tapped; it is used only to build the analytics event name.
     */
    var posBg = -1
    /**
     * The nine preset colors as packed ARGB ints. Tile names skip cl6, so index 5 maps to cl7 and
     * index 8 maps to cl10.
     */
    var listColor: ArrayList<Int> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tap callback from the adapter. The position is shifted by one, so tapping the first item
        // gives posBg 1 and later the event "theme_click_bg_1". The URI string is saved, every row
        // is redrawn, and the image is shown at once with a black placeholder while it loads.
        adapter = AdapterBackGround(this) { uri: String, position: Int ->
            posBg = position + 1
            setData(this, VolumeBooster.BACKGROUND, uri)
            adapter.notifyDataSetChanged()
            Glide.with(this)
                .load(Uri.parse(uri)).centerCrop()
                .placeholder(ColorDrawable(ContextCompat.getColor(this, R.color.black)))
                .into(binding.img)
        }
        binding.rcv.adapter = adapter
        // The color panel starts hidden, so the screen opens on the background tab.
        binding.lnButton.visibility = View.GONE
        // Listeners are wired before listColor is filled. This works because they read listColor
        // only when a tile is tapped, which happens after onCreate returns.
        onClick()


        listColor = arrayListOf(
            Color.parseColor("#f1740f"),
            Color.parseColor("#fea20b"),
            Color.parseColor("#ff2b67"),
            Color.parseColor("#00fcf6"),
            Color.parseColor("#8b54ff"),
            Color.parseColor("#0477ff"),
            Color.parseColor("#00e266"),
            Color.parseColor("#f01923"),
            Color.parseColor("#dc3282")
        )
        // Get selected color
        var numberSelected = -1
        // The stored color is the decimal string of an Int, so toInt turns it back into that Int.
        // For example, "#f1740f" parses to 0xFFF1740F and is stored as "-953329". The empty-string
        // check skips parsing when no color has been saved. A color from the custom picker that
        // matches no preset leaves numberSelected at -1.
        for (i in 0 until listColor.size) {
            if (getData(this, VolumeBooster.COLOR) != "") {
                if (getData(this, VolumeBooster.COLOR).toInt() == listColor[i]) {
                    numberSelected = i
                }
            }
        }
        // Maps the matched index to its tile. There is no else branch, so -1 leaves every tile
        // unhighlighted.
        when (numberSelected) {
            0 -> binding.cl1.setBackgroundResource(R.drawable.custom_bg_color_select)
            1 -> binding.cl2.setBackgroundResource(R.drawable.custom_bg_color_select)
            2 -> binding.cl3.setBackgroundResource(R.drawable.custom_bg_color_select)
            3 -> binding.cl4.setBackgroundResource(R.drawable.custom_bg_color_select)
            4 -> binding.cl5.setBackgroundResource(R.drawable.custom_bg_color_select)
            5 -> binding.cl7.setBackgroundResource(R.drawable.custom_bg_color_select)
            6 -> binding.cl8.setBackgroundResource(R.drawable.custom_bg_color_select)
            7 -> binding.cl9.setBackgroundResource(R.drawable.custom_bg_color_select)
            8 -> binding.cl10.setBackgroundResource(R.drawable.custom_bg_color_select)
        }


    }

    private fun onClick() {
        binding.back.setOnClickListener {
            // The event is logged only if a background was tapped, and its name carries the
            // position, such as "theme_click_bg_3".
            if (posBg != -1) {
                // Sự kiện người dùng click chọn theme
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val params = Bundle()
                firebaseAnalytics.logEvent("theme_click_bg_$posBg", params)
            }
            // Closes the screen whether or not anything was logged.
            finish()
        }
        // Tab switch: the active tab gets the cyan text, the other gets white, and only the
        // matching panel stays visible.
        binding.backGround.setOnClickListener {

            binding.backGround.setTextColor(Color.parseColor("#00fcf6"))
            binding.button.setTextColor(Color.parseColor("#ffffff"))
            binding.rcv.visibility = View.VISIBLE
            binding.lnButton.visibility = View.GONE
        }
        binding.button.setOnClickListener {
            binding.button.setTextColor(Color.parseColor("#00fcf6"))
            binding.backGround.setTextColor(Color.parseColor("#ffffff"))
            binding.rcv.visibility = View.GONE
            binding.lnButton.visibility = View.VISIBLE
        }
        // Each preset tile handler saves its own list entry and then clears the backgrounds of all
        // the other tiles. Resource id 0 removes the background, so exactly one tile stays
        // highlighted.
        binding.cl1.setOnClickListener {
            setData(this, VolumeBooster.COLOR, listColor[0].toString())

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
            setData(this, VolumeBooster.COLOR, listColor[1].toString())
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
            setData(this, VolumeBooster.COLOR, listColor[2].toString())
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
            setData(this, VolumeBooster.COLOR, listColor[3].toString())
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
            setData(this, VolumeBooster.COLOR, listColor[4].toString())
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
        // This tile uses listColor[5] because the tile names skip cl6.
        binding.cl7.setOnClickListener {
            setData(this, VolumeBooster.COLOR, listColor[5].toString())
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
            setData(this, VolumeBooster.COLOR, listColor[6].toString())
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
            setData(this, VolumeBooster.COLOR, listColor[7].toString())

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
        // The last preset tile, tied to listColor[8].
        binding.cl10.setOnClickListener {
            setData(this, VolumeBooster.COLOR, listColor[8].toString())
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
        // Opens a color picker for a color outside the presets.
        binding.otherP.setOnClickListener {
            val dialog: ColorPickerDialog =
                ColorPickerDialog.createColorPickerDialog(
                    this,
                    ColorPickerDialog.DARK_THEME
                )
            // The picked Int is saved as a decimal string, the same format the presets use, so the
            // onCreate lookup can parse it. All tiles are cleared here. If the pick happens to
            // equal a preset, that tile is highlighted the next time onCreate runs.
            dialog.setOnColorPickedListener { color, hexVal ->
                setData(this, VolumeBooster.COLOR, color.toString())
                binding.cl1.setBackgroundResource(0)
                binding.cl2.setBackgroundResource(0)
                binding.cl3.setBackgroundResource(0)
                binding.cl4.setBackgroundResource(0)
                binding.cl5.setBackgroundResource(0)
                binding.cl7.setBackgroundResource(0)
                binding.cl8.setBackgroundResource(0)
                binding.cl9.setBackgroundResource(0)
                binding.cl10.setBackgroundResource(0)
            }
            // Makes the picker's hex text white on its dark theme.
            dialog.setHexaDecimalTextColor(Color.WHITE)
            dialog.show()
        }

    }

    /**
     * The system back path logs the same event as the on-screen back button. super finishes the
     * activity, but this method still runs to the end, so the log call after it executes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (posBg != -1) {
            // Sự kiện người dùng click chọn theme
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params = Bundle()
            firebaseAnalytics.logEvent("theme_click_bg_$posBg", params)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so a background saved elsewhere is
        // shown. An empty string means none was saved, and the image view is left unchanged.
        // Unlike the tap callback, this load sets no placeholder.
        val s = getData(this, VolumeBooster.BACKGROUND)
        if (s != "") {
            Glide.with(this)
                .load(Uri.parse(s)).centerCrop()
                .into(binding.img)

        }
    }

}
