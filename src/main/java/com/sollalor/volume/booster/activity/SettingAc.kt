/*
 * Settings screen: it hides the remove-ads row for users who have paid and wires each row to its
 * action (ad removal, language, feedback, privacy policy, rating). It also shows a banner ad, and
 * each time the screen comes back to the front it redraws the header image from the stored
 * background.
 */
package com.sollalor.volume.booster.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.module.activities.DialogRateAndReview
import app.module.activities.SetupLanguageActivity
import app.module.utils.isPayRemoveAd
import app.module.utils.openPolicyScreen
import app.module.utils.openSetLangActivity
import app.module.utils.showAdInView
import app.module.utils.showDialogRemoveAd
import com.bumptech.glide.Glide
import com.sollalor.volume.booster.R
import com.sollalor.volume.booster.databinding.ActivitySettingBinding
import com.sollalor.volume.booster.model.VolumeBooster
import com.sollalor.volume.booster.utils.getData

class SettingAc : AppCompatActivity() {
    lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This only hides the row. The click listener below is still attached, but a gone view
        // receives no taps.
        if (isPayRemoveAd(this)) {
            binding.linearLayoutRemoveAds.visibility = View.GONE
        }

        binding.linearLayoutRemoveAds.setOnClickListener {
            showDialogRemoveAd(this,"remove_ad",MainActivity::class.java)
        }

        binding.back.setOnClickListener {
            finish()
        }
        // The string key picks the banner slot. Because adBanner is nullable in the binding, the
        // layout must contain that view or the !! throws.
        showAdInView(this,"bottom_settings_banner",binding.adBanner!!)

        binding.btnSetLang.setOnClickListener {
            openSetLangActivity(this,"bottom_language_native",MainActivity::class.java)
        }
        // The language label is set once here, not in onResume.
        binding.tvLangName.text = SetupLanguageActivity.getUsedLangName(this)

        binding.linearLayoutFeedback.setOnClickListener {
            DialogRateAndReview().showDialogFeedback(this) {

            }
        }
        binding.linearLayoutPrivacy.setOnClickListener {
            openPolicyScreen(this,"policy.html")
        }
        binding.linearLayoutRate.setOnClickListener {
            DialogRateAndReview().showDialogRateAndFeedback(this) {

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once in onCreate, so a background picked on another
        // screen shows when the user returns. An empty stored value leaves the current image
        // unchanged.
        val data = getData(this,VolumeBooster.BACKGROUND)
        if (data != ""){
            // centerCrop fills the view, and the logo is shown until the image finishes loading.
            Glide.with(this).load(Uri.parse(data)).centerCrop().placeholder(R.drawable.logo).into(binding.img);
        }
    }
}
