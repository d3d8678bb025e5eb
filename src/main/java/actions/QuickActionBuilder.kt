package actions

import android.view.View

/**
 * What a quick action shows and runs: its title and icon resources and its click handling (a
 * View.OnClickListener for ConfiguredQuickActionItem). Callers set it under several names.
 */
class QuickActionBuilder {
    @JvmField var textResId: Int = 0
    @JvmField var iconResId: Int = 0
    @JvmField var onClickListener: Any? = null

    var title: Int
        get() = textResId
        set(value) {
            textResId = value
        }

    var titleRes: Int
        get() = textResId
        set(value) {
            textResId = value
        }

    var iconRes: Int
        get() = iconResId
        set(value) {
            iconResId = value
        }

    /** A View.OnClickListener, or a function that the click runs. */
    var onClick: Any?
        get() = onClickListener
        set(value) {
            onClickListener = if (value is Function0<*>) View.OnClickListener { value() } else value
        }
}
