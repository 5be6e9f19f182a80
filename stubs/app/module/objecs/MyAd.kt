// Stand-in for the ad service's full-screen ad, not rebuilt here: no ad is shown.
package app.module.objecs

import android.app.Activity
import android.view.ViewGroup
import app.module.enums.AdState

class MyAd(val adState: AdState)

/** Shows no ad and reports at once that none could be had, so the caller goes on. */
fun Activity.loadAndShowAd(key: String, container: ViewGroup, callback: (MyAd) -> Unit) {
    callback(MyAd(AdState.Error))
}
