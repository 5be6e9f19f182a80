// Stand-in for the billing service, not rebuilt here: answers unpaid, and no purchase completes.
package app.module.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

// Only a test sets this; nothing in the app does.
var removeAdPaid = false

fun isPayRemoveAd(context: Context): Boolean = removeAdPaid

/**
 * Offers the remove-ads product. The purchase never completes here, so nextClass (the screen the
 * real one restarts into after a purchase) is never started.
 */
fun showDialogRemoveAd(activity: Activity, key: String, nextClass: Class<*>) {
    AlertDialog.Builder(activity)
        .setMessage("Remove all ads from the app.")
        .setPositiveButton("Buy") { _, _ ->
            Toast.makeText(activity, "The store is not available here.", Toast.LENGTH_SHORT).show()
        }
        .setNegativeButton("Cancel", null)
        .show()
}
