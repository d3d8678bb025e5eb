/*
 * A CardView that inflates a warning layout into itself and offers setters for the icon, the
 * message, the background color and the foreground color. The init block binds the inflated view
 * first, because every setter goes through the binding. It then applies a default info icon, empty
 * text and the theme's warning colors.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import androidx.annotation.ColorInt as AttributeNames
import androidx.annotation.DrawableRes as CardCallback
import com.albedor.tpmw.threeds.auth.ui.databinding.TpmwLayoutAuthWarningCardViewBinding as ActivityUserDeleteBinding
import app.meta2.MethodCtorMarker
import app.utils.AppUtils

import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.threeds.auth.ui.R

class AuthWarningCardView @MethodCtorMarker constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    val binding: ActivityUserDeleteBinding

    init {
        // The view is inflated with attachToRoot set to false and added by hand, so the returned
        // view is the layout root that bind expects.
        val view = LayoutInflater.from(context).inflate(R.layout.tpmw_layout_auth_warning_card_view, this, false)
        addView(view)
        binding = ActivityUserDeleteBinding.bind(view)

        setIcon(R.drawable.tpmw_ic_info)
        setText("")
        setBackgroundColor(AppUtils.resolveThemeValue(context, attr.tpmwColorWarning))
        setOnBackgroundColor(AppUtils.resolveThemeValue(context, attr.tpmwColorOnWarning))
    }

    /**
     * This does not call super, so the color goes on the inner container and never on the card
     * itself.
     */
    override fun setBackgroundColor(@AttributeNames color: Int) {
        binding.container.setBackgroundColor(color)
    }

    fun setIcon(@CardCallback iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    /**
     * One color goes to both the message text and the icon's color filter.
     */
    fun setOnBackgroundColor(@AttributeNames color: Int) {
        binding.message.setTextColor(color)
        binding.icon.setColorFilter(color)
    }

    fun setText(message: String) {
        binding.message.text = message
    }
}
