/*
 * Drives app launch: once the ad settings are fetched, an open-app ad runs, then the language
 * prompt, then the intro pages, then the main screen. Each step starts only from the previous
 * step's callback, so the order is fixed by nesting rather than by sequential calls. showIntro
 * builds the three intro pages and reads stored flags to decide whether the intro appears and
 * where its ad sits.
 */
package com.sollalor.volume.booster.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.module.activities.AdOn
import app.module.activities.IntroActivity
import app.module.activities.IntroPager
import app.module.activities.ShowType
import app.module.enums.AdState
import app.module.objecs.getDataBoolean
import app.module.objecs.loadAndShowAd
import app.module.utils.askSetupLanguage
import app.module.utils.sollalorGetAdVersion
import com.sollalor.volume.booster.R

class Splash : AppCompatActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_splash)

        // The open-app ad is requested only inside this callback, after the ad settings have
        // arrived.
        sollalorGetAdVersion(this) {
            // The LinearLayout is created on the spot and is not attached to any layout on screen.
            loadAndShowAd("open_app", LinearLayout(this)){ myAd->
                when (myAd.adState) {
                    // Only these end states move the flow on. Every other state is ignored, so the
                    // splash keeps waiting.
                    AdState.Close, AdState.Done, AdState.Timeout,AdState.Error -> {
                        done()
                    }
                    else -> {}
                }
            }
        }
    }

    fun done() {
        askSetupLanguage(this,"bottom_language_native") {
            showIntro(this, ShowType.Once) {
                // The Boolean from showIntro is ignored, so the main screen opens whether or not
                // the intro was shown.
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing the splash removes it from the back stack, so pressing back from the
                // main screen does not return here.
                finish()

            }
        }

    }


    companion object {
        fun showIntro(
            context: Context,
            showType: ShowType,
            callback: (Boolean) -> Unit
        ) {
            // The intro is shown unless the stored flag has been set to false.
            if (getDataBoolean("show_intro", true)) {
                // Ads go at the bottom unless the stored flag asks for the top.
                val on: AdOn =
                    if (getDataBoolean("ad_on_intro_on_top", false)) AdOn.Top else AdOn.Bottom
                // Each page pairs an image, a title and a body with white color ids. All three
                // pages reuse the same body string.
                val pagers = arrayOf(
                    IntroPager(
                        false,
                        R.drawable.im_tut_01,
                        context.resources.getString(R.string.title_tut_1),
                        R.color.colorWhile,
                        context.resources.getString(R.string.body_tut_1),
                        R.color.colorWhile
                    ),
                    IntroPager(
                        false,
                        R.drawable.im_tut_02,
                        context.resources.getString(R.string.title_tut_2),
                        R.color.colorWhile,
                        context.resources.getString(R.string.body_tut_1),
                        R.color.colorWhile
                    ),
                    IntroPager(
                        false,
                        R.drawable.im_tut_03,
                        context.resources.getString(R.string.title_tut_3),
                        R.color.colorWhile,
                        context.resources.getString(R.string.body_tut_1),
                        R.color.colorWhile
                    )
                )
                // Whatever Boolean the intro screen reports is passed to the caller unchanged.
                IntroActivity.showIntroFromPages(
                    context,
                    showType,
                    "intro",
                    on,
                    R.drawable.bg_tut,
                    pagers
                ) { callback(it) }
            } else {
                // When the intro is skipped, false is reported immediately, so the caller
                // continues without waiting.
                callback(false)
            }

        }
    }


}
