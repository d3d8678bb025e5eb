package insets

import android.view.View
import app.markers6.WindowInsetsUtil

/** Pads this view's top by the system bars' inset, on top of its own top padding. */
fun View.installTopInsetPadding() = WindowInsetsUtil.installTopInsetPadding(this)

/** [installTopInsetPadding] in the call form that takes the view as its argument. */
@JvmName("installTopInsetPaddingOf")
fun installTopInsetPadding(view: View) = view.installTopInsetPadding()

/** [installTopInsetPadding] under the name the provisioning screens call it by. */
fun View.applyInsets() = WindowInsetsUtil.applyInsets(this)
