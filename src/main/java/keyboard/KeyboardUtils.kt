package keyboard

import android.app.Activity
import app.core.model.SharedUtils

/** The soft keyboard as the OTRC input screen hides it; the work is SharedUtils' hideKeyboard. */
object KeyboardUtils {

    /** Hides the keyboard of [activity]'s focused view; nothing when there is no activity. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            with(SharedUtils) { activity.hideKeyboard() }
        }
    }
}
