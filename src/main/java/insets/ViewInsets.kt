package insets

import android.view.View
import app.markers6.WindowInsetsUtil

/** Window inset padding in the call form that the Google Pay provisioning screen uses. */
object ViewInsets {

    /**
     * Pads [view]'s top by the system bars' inset and sets its bottom padding to [bottomPadding].
     * [defaults] is the compiler's mask of the arguments left at their defaults (the top inset
     * and the view's own side paddings), which this form always keeps.
     */
    @Suppress("UNUSED_PARAMETER")
    fun applyPadding(view: View, bottomPadding: Int, defaults: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        WindowInsetsUtil.installTopInsetPadding(view)
    }
}
