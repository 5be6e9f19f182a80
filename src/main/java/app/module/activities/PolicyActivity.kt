/*
 * Displays an HTML file bundled in the app's assets, chosen by the name the caller puts in the
 * intent, with a button that closes the screen.
 */
package app.module.activities

import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.sollalor.volume.booster.R

/** Shows the asset page named by EXTRA_NAME in a WebView; Back closes it. */
class PolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_activity_policy)
        findViewById<Button>(R.id.module_back)!!.setOnClickListener { finish() }
        findViewById<WebView>(R.id.module_web)!!.loadUrl("file:///android_asset/" + intent.getStringExtra(EXTRA_NAME))
    }

    companion object {
        /**
         * The extra under which openPolicyScreen passes the asset file name.
         */
        const val EXTRA_NAME = "name"
    }
}
