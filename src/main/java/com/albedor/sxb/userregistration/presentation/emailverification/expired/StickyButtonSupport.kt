package com.albedor.sxb.userregistration.presentation.emailverification.expired

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.albedor.tpmw.ui.components.R as ComponentsR
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.google.android.material.R as MaterialR
import com.google.android.material.color.MaterialColors

/**
 * The look of the registration's sticky primary action for a button that a screen shows in its
 * own layout: its height in pixels, its text colour and its background.
 */
class PrimaryAction(
    @JvmField val height: Int,
    @JvmField val textColor: ColorStateList,
    @JvmField val background: Drawable,
)

/** The sticky primary action's colours, read from the fragment's theme. */
object StickyButtonSupport {

    /** The theme's text colour on the primary colour. */
    @JvmStatic
    fun getStickyButtonTextColor(fragment: Fragment): ColorStateList =
        ColorStateList.valueOf(MaterialColors.getColor(fragment.requireContext(), MaterialR.attr.colorOnPrimary, 0))

    /** A rounded rectangle ([cornerRadiusDp] dp) in the theme's primary colour. */
    @JvmStatic
    fun getStickyButtonBackground(fragment: Fragment, cornerRadiusDp: Int): Drawable =
        GradientDrawable().apply {
            setColor(MaterialColors.getColor(fragment.requireContext(), MaterialR.attr.colorPrimary, 0))
            cornerRadius = cornerRadiusDp * fragment.resources.displayMetrics.density
        }
}

/** Gives this progress button the sticky primary action's height, text colour and background. */
fun TpmwProgressButton.setPrimaryActionStyle(action: PrimaryAction) {
    layoutParams?.let { it.height = action.height; layoutParams = it }
    val button = findViewById<TextView>(ComponentsR.id.button)
    button.setTextColor(action.textColor)
    button.background = action.background
}
