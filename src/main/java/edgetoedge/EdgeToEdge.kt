package edgetoedge

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Lets an activity's content draw behind the status and navigation bars; the screens then pad
 * their toolbars by the insets themselves.
 */
object EdgeToEdge {
    @JvmStatic
    fun enable(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
