package app.module.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sollalor.volume.booster.R

/**
 * Rating and feedback dialogs; each runs its callback once, when the user is done with it.
 */
class DialogRateAndReview {

    /**
     * Five stars: a tap on four or five opens this app's store listing, one to three opens the
     * feedback dialog; Later or dismissing just calls back.
     */
    fun showDialogRateAndFeedback(activity: Activity, callback: () -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.module_dialog_rate, null)
        // What runs once the dialog is gone; a low rating swaps in the feedback dialog.
        var next = callback
        // The dismiss listener runs on every close: Later, Back, outside tap or a star tap. So the
        // callback runs once, whichever way the dialog ends.
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setNegativeButton(R.string.module_later, null)
            .setOnDismissListener { next() }
            .show()
        view.findViewById<RatingBar>(R.id.module_rating)!!.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating >= 4) {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                )
            } else {
                // A low rating swaps in the next step rather than opening the feedback dialog now.
                // That dialog opens only after this one is gone, and passes the original callback
                // on.
                next = { showDialogFeedback(activity, callback) }
            }
            // This runs next. For four or five stars that is the callback itself, run just after
            // the store listing starts.
            dialog.dismiss()
        }
    }

    /**
     * Send hands the typed message to an email app (a Toast when there is none); Cancel or
     * dismissing sends nothing. Calls back when the dialog closes.
     */
    fun showDialogFeedback(activity: Activity, callback: () -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.module_dialog_feedback, null)
        AlertDialog.Builder(activity)
            .setView(view)
            .setPositiveButton(R.string.module_send) { _, _ ->
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.module_feedback_subject, activity.packageName))
                    .putExtra(Intent.EXTRA_TEXT, view.findViewById<EditText>(R.id.module_feedback_text)!!.text.toString())
                // Without an app that takes mailto: links, startActivity would throw
                // ActivityNotFoundException, so the Toast takes its place.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, R.string.module_no_email_app, Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(R.string.module_cancel, null)
            .setOnDismissListener { callback() }
            .show()
    }

    companion object {
        // Placeholder address: the maker's support mailbox is not part of this project.
        private const val FEEDBACK_EMAIL = "support@sollalor.example"
    }
}
