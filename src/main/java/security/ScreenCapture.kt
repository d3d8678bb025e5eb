package security

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps the screen of the activity that [activity] gives out of screenshots, screen recordings
 * and the recent-apps preview.
 */
fun preventCapturingScreen(activity: () -> Activity) {
    activity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}
