package edge

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import edgetoedge.EdgeToEdge

/** Full-screen layout of a screen whose top views pad themselves (installTopInsetPadding). */
object RootInsets {
    /**
     * Lets [activity] draw behind the system bars and pads [root] at the bottom by the
     * navigation-bar inset, on top of its own bottom padding.
     */
    @JvmStatic
    fun install(activity: Activity, root: View) {
        EdgeToEdge.enable(activity.window)
        val paddingBottom = root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            view.updatePadding(bottom = paddingBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
    }
}
