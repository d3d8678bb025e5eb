/*
 * Shows a throwable's message in a plain alert dialog with one OK button, for the activity it was
 * made for.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog

/** Shows an error to the user of an activity. */
class ErrorDialogs private constructor(private val activity: Activity) {

    /**
     * A null error message leaves the dialog with no message text. The OK button has no listener,
     * so a tap only dismisses the dialog.
     */
    fun show(error: Throwable) {
        AlertDialog.Builder(activity)
            .setMessage(error.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * JvmStatic lets Java call ErrorDialogs.from(activity) without going through Companion.
         */
        @JvmStatic
        fun from(activity: Activity): ErrorDialogs = ErrorDialogs(activity)
    }
}
