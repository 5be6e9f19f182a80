// Stand-in for the ad service, not rebuilt here: no ad is shown, and callbacks run at once.
@file:JvmName("SollalorKt")
@file:JvmMultifileClass

package app.module.utils

import android.app.Activity
import android.view.ViewGroup

fun showAdInView(activity: Activity, key: String, container: ViewGroup) {
}

fun loadAndShowAdInterstitial(activity: Activity, key: String, onDone: () -> Unit) {
    onDone()
}

fun loadAndShowAdOpenActivity(activity: Activity, key: String, onDone: () -> Unit) {
    onDone()
}

fun initReturnAppAd(activity: Activity, key: String) {
}
