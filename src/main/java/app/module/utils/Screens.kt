@file:JvmName("SollalorKt")
@file:JvmMultifileClass

package app.module.utils

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.module.activities.DialogRateAndReview
import app.module.activities.PolicyActivity
import app.module.activities.SetupLanguageActivity
import com.sollalor.volume.booster.R

/**
 * Opens the language screen only while no language is saved and calls back after the user
 * confirms (or leaves it); with a saved language it applies it and calls back at once.
 */
fun askSetupLanguage(activity: AppCompatActivity, adKey: String, callback: () -> Unit) {
    // A saved language skips the screen; it is only reapplied.
    if (MyCache.getStringValueByName(activity, SetupLanguageActivity.KEY_LANG).isNotEmpty()) {
        SetupLanguageActivity.applySavedLang(activity)
        callback()
        return
    }
    // The choice is applied to the caller too, so the screens it opens next use it.
    SetupLanguageActivity.onChosen = {
        SetupLanguageActivity.applySavedLang(activity)
        callback()
    }
    // onChosen is set before opening, since the screen reads it when it closes.
    SetupLanguageActivity.open(activity, adKey)
}

/**
 * Opens the language screen; after a confirmed choice the given class is started in a new task so
 * every screen shows the new language.
 */
fun openSetLangActivity(activity: AppCompatActivity, adKey: String, cls: Class<*>) {
    // This replaces any pending onChosen. NEW_TASK with CLEAR_TASK drops every open activity, so
    // no screen keeps the old language.
    SetupLanguageActivity.onChosen = {
        activity.startActivity(
            Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
    SetupLanguageActivity.open(activity, adKey)
}

/** Shows the asset page [name] (e.g. "policy.html") in PolicyActivity. */
fun openPolicyScreen(activity: Activity, name: String) {
    activity.startActivity(Intent(activity, PolicyActivity::class.java).putExtra(PolicyActivity.EXTRA_NAME, name))
}

/** Asks whether to leave; Yes closes every activity of the app, No keeps the user here. */
fun askExitApp(activity: AppCompatActivity, adKey: String) {
    // The ad is loaded into a bare layout that the dialog then shows as its view.
    val adView = LinearLayout(activity)
    showAdInView(activity, adKey, adView)
    // Yes calls finishAffinity, which closes this activity and those below it in its task.
    AlertDialog.Builder(activity)
        .setMessage(R.string.module_exit_message)
        .setView(adView)
        .setPositiveButton(R.string.module_yes) { _, _ -> activity.finishAffinity() }
        .setNegativeButton(R.string.module_no, null)
        .show()
}

/** Set on the first call of each process, so the session count grows once per process start. */
private var sessionCounted = false

/**
 * From the second session (process start) on, asks once ever for a rating; otherwise calls back
 * at once.
 */
fun askRateAndFeedbackNextSession(activity: Activity, callback: () -> Unit) {
    // The count is kept as a string; on the first run it reads "0".
    var sessions = MyCache.getStringValueByName(activity, "session_count", "0").toInt()
    // sessionCounted is process-wide, so calls from several screens count one process start once.
    if (!sessionCounted) {
        sessionCounted = true
        sessions++
        MyCache.putStringValueByName(activity, "session_count", sessions.toString())
    }
    // The first process start counts 1, so the prompt comes at the second start at the earliest.
    // rate_asked is saved before showing, so it never shows twice.
    if (sessions > 1 && !MyCache.getBooleanValueByName(activity, "rate_asked", false)) {
        MyCache.putBooleanValueByName(activity, "rate_asked", true)
        DialogRateAndReview().showDialogRateAndFeedback(activity, callback)
    } else {
        callback()
    }
}
