package app.module.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.module.utils.MyCache
import app.module.utils.showAdInView
import com.sollalor.volume.booster.R

/** Once: shown the first time only (remembered under the intro's key); Always: every time. */
enum class ShowType { Once, Always }

/** Where the intro's ad area sits. */
enum class AdOn { Top, Bottom }

/**
 * One intro page; [fillImage] true crops the image to fill its area, false fits it whole inside.
 */
class IntroPager(
    val fillImage: Boolean,
    @DrawableRes val imageRes: Int,
    val title: String,
    @ColorRes val titleColorRes: Int,
    val body: String,
    @ColorRes val bodyColorRes: Int
)

/**
 * Steps through the pages held in the companion with a Next button; Next on the last page marks
 * the intro as shown, closes it and calls back with true. Back goes to the previous page.
 */
class IntroActivity : AppCompatActivity() {
    /**
     * Index into pages, from 0 to pages.size - 1. pages must not be empty, since showPage reads
     * pages[page] at once.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_activity_intro)
        findViewById<LinearLayout>(R.id.module_intro_root)!!.setBackgroundResource(background)
        // The ad fills one of the two areas of the layout, chosen by adOn.
        val adArea = if (adOn == AdOn.Top) R.id.module_ad_top else R.id.module_ad_bottom
        showAdInView(this, key, findViewById<LinearLayout>(adArea)!!)
        findViewById<Button>(R.id.module_next)!!.setOnClickListener {
            if (page < pages.size - 1) {
                page++
                showPage()
            } else {
                // The flag is written before finishing, so ShowType.Once skips the intro from the
                // next call on.
                MyCache.putBooleanValueByName(this, key, true)
                val callback = onDone
                // Cleared before the call, so a second tap on Next before the activity is gone
                // cannot run the callback again.
                onDone = null
                finish()
                callback?.invoke(true)
            }
        }
        showPage()
    }

    /**
     * super is not called, so Back on the first page does nothing; the intro ends only through
     * Next.
     */
    override fun onBackPressed() {
        if (page > 0) {
            page--
            showPage()
        }
    }

    private fun showPage() {
        val p = pages[page]
        val image = findViewById<ImageView>(R.id.module_intro_image)!!
        image.setImageResource(p.imageRes)
        image.scaleType = if (p.fillImage) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        findViewById<TextView>(R.id.module_intro_title)!!.apply {
            text = p.title
            setTextColor(ContextCompat.getColor(context, p.titleColorRes))
        }
        findViewById<TextView>(R.id.module_intro_body)!!.apply {
            text = p.body
            setTextColor(ContextCompat.getColor(context, p.bodyColorRes))
        }
        // The last page's button reads Start, matching the click handler's finish branch.
        findViewById<Button>(R.id.module_next)!!.setText(
            if (page == pages.size - 1) R.string.module_start else R.string.module_next
        )
    }

    companion object {
        // Held here for the activity started by showIntroFromPages.
        private var pages: Array<IntroPager> = arrayOf()
        private var key = ""
        private var adOn = AdOn.Bottom
        private var background = 0
        private var onDone: ((Boolean) -> Unit)? = null

        /**
         * Opens the intro, or with ShowType.Once and [key] already shown calls back at once with
         * false.
         */
        fun showIntroFromPages(
            context: Context,
            showType: ShowType,
            key: String,
            adOn: AdOn,
            @DrawableRes backgroundRes: Int,
            pages: Array<IntroPager>,
            callback: (Boolean) -> Unit
        ) {
            // With the flag already set, no activity starts and the caller gets false right away.
            if (showType == ShowType.Once && MyCache.getBooleanValueByName(context, key, false)) {
                callback(false)
                return
            }
            // Stored before startActivity, because the new activity reads them in onCreate.
            this.pages = pages
            this.key = key
            this.adOn = adOn
            background = backgroundRes
            onDone = callback
            context.startActivity(Intent(context, IntroActivity::class.java))
        }
    }
}
