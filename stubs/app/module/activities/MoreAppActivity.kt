// A stand-in for the maker's cross-promotion screen (its other apps come from a service that is
// not part of this project and is not rebuilt here): it only shows a title, a line of text and Back.
package app.module.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.sollalor.volume.booster.R

class MoreAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_activity_more_app)
        findViewById<Button>(R.id.module_back)!!.setOnClickListener { finish() }
    }

    companion object {
        fun Open(activity: Activity) {
            activity.startActivity(Intent(activity, MoreAppActivity::class.java))
        }
    }
}
