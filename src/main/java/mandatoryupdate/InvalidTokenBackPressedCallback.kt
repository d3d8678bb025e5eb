package mandatoryupdate

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on a screen that can't be passed (kind 0: the mandatory update) leaves the app instead of
 * returning to the screen below.
 */
class InvalidTokenBackPressedCallback(
    private val activity: Activity,
    private val kind: Int,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
