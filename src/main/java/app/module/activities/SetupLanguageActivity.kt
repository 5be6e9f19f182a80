package app.module.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.MyCache
import app.module.utils.showAdInView
import com.sollalor.volume.booster.R
import java.util.Locale

/**
 * Lists the languages; Confirm saves the chosen code in MyCache, applies it and runs the pending
 * callback. Back runs it only while no language was ever saved, so the first setup always leads on.
 */
class SetupLanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_activity_setup_language)
        showAdInView(this, intent.getStringExtra(EXTRA_AD_KEY) ?: "", findViewById<LinearLayout>(R.id.module_ad)!!)

        val list = findViewById<ListView>(R.id.module_lang_list)!!
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, LANGS.map { it.second })
        // indexOfFirst gives -1 when nothing is saved or the saved code is not listed. English,
        // the first entry, is then checked.
        val used = LANGS.indexOfFirst { it.first == MyCache.getStringValueByName(this, KEY_LANG) }
        list.setItemChecked(if (used < 0) 0 else used, true)

        findViewById<Button>(R.id.module_confirm)!!.setOnClickListener {
            // The single-choice list keeps the row checked in onCreate, so checkedItemPosition is
            // a valid index here.
            MyCache.putStringValueByName(this, KEY_LANG, LANGS[list.checkedItemPosition].first)
            // Applied before close, so the callback already runs under the new language.
            applySavedLang(this)
            close(true)
        }
    }

    override fun onBackPressed() {
        // Once any language is saved, Back closes without running the callback.
        close(MyCache.getStringValueByName(this, KEY_LANG).isEmpty())
    }

    private fun close(runCallback: Boolean) {
        // Cleared before finish, so the callback runs at most once; every later open needs
        // onChosen set again.
        val callback = onChosen
        onChosen = null
        finish()
        if (runCallback) callback?.invoke()
    }

    companion object {
        const val KEY_LANG = "language"
        private const val EXTRA_AD_KEY = "ad_key"
        /**
         * The first entry is the fallback for an unsaved or unknown code. The codes are language
         * codes handed to Locale.
         */
        private val LANGS = listOf(
            "en" to "English", "es" to "Español", "fr" to "Français", "de" to "Deutsch", "vi" to "Tiếng Việt"
        )

        /** Run once after the screen closes with a choice; set just before the screen opens. */
        var onChosen: (() -> Unit)? = null

        fun open(activity: Activity, adKey: String) {
            activity.startActivity(Intent(activity, SetupLanguageActivity::class.java).putExtra(EXTRA_AD_KEY, adKey))
        }

        /** Display name of the saved language; English when none is saved. */
        fun getUsedLangName(context: Context): String {
            val code = MyCache.getStringValueByName(context, KEY_LANG)
            return LANGS.firstOrNull { it.first == code }?.second ?: LANGS[0].second
        }

        /** Sets the saved language as default locale and on the app's and the context's resources. */
        @Suppress("DEPRECATION")
        fun applySavedLang(context: Context) {
            val code = MyCache.getStringValueByName(context, KEY_LANG)
            // With nothing saved, the locale stays as the system set it.
            if (code.isEmpty()) return
            val locale = Locale(code)
            Locale.setDefault(locale)
            // Both the application's and this context's resources are updated, so strings loaded
            // through either use the language.
            for (res in listOf(context.applicationContext.resources, context.resources)) {
                val config = res.configuration
                config.setLocale(locale)
                res.updateConfiguration(config, res.displayMetrics)
            }
        }
    }
}
