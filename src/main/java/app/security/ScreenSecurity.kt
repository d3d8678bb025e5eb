package app.security

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

/** Protects a screen that shows card credentials (the HideWhenNotFocused security config). */
object ScreenSecurity {
    /**
     * Keeps the activity's window out of screenshots, recordings and the recent-apps preview, and
     * hides content while the window has no focus (for example under a system dialog).
     */
    @JvmStatic
    fun setSecure(activity: Activity, content: View) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        content.viewTreeObserver.addOnWindowFocusChangeListener(
            ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
                content.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            }
        )
    }
}
