package com.albedor.sxb.cardregistration.presentation.otrc.custompin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LayoutOtrcWidgetBinding
import app.utils.AppUtils.resolveThemeValue
import com.albedor.tpmw.branding.R as BrandingR

/**
 * Represents a widget to input the one time registration code.
 * Its background uses the theme's divider color.
 */
class OtrcWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet, 0) {
    /**
     * Passing this as the parent attaches the layout's views directly to the widget.
     */
    val binding = LayoutOtrcWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * @return The entered code.
     */
    fun getInput() = binding.otrcInput.getText()

    /** The code fields (OtrcInputFragment focuses them and brings up the keyboard). */
    val inputView: OtrcInputView get() = binding.otrcInput

    /**
     * Set a lambda to pass on input changed events originating from the code fields.
     *
     * @param listener Pass a lambda to process input changed events
     */
    fun setOnChangeListener(listener: (isFull: Boolean) -> Unit) {
        // The listener receives true only when every code field is filled, and false again once
        // any field is cleared.
        binding.otrcInput.onChangeListener = listener
    }

    init {
        // The colour is resolved from the theme attribute once, at construction.
        setBackgroundColor(
            resolveThemeValue(
                context,
                BrandingR.attr.tpmwColorDivider,
            )
        )
    }
}
