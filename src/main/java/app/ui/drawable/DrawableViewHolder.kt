package app.ui.drawable

import android.view.View

/** A [DrawableCallback] that is bound to a [View] of type [T]. */
internal interface DrawableViewHolder<T : View> : DrawableCallback {
    /**
     * Returns the view of type T that this callback is bound to.
     */
    fun getView(): T
}
