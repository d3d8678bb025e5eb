package app.ui.drawable

import android.graphics.drawable.Drawable

/**
 * A callback for [Drawable] instances.
 */
internal interface DrawableCallback {
    /**
     * Both hooks default to doing nothing, so implementers override only the events they need.
     */
    fun onDrawableStart(drawable: Drawable) {}

    fun onDrawableEnd(drawable: Drawable) {}
}
