/*
 * A container with the theme background colour that inflates a layout holding an OtrcInputView. It
 * exposes only that view's joined code and its fill-state listener.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc.custompin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.albedor.sxb.app.databinding.LayoutOtrcWidgetBinding
import theme.themeBackgroundColor

class OtrcWidget @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : ConstraintLayout(context, set, 0) {

    /**
     * The binding inflates with this view as parent during construction, before init runs.
     */
    private val binding: LayoutOtrcWidgetBinding = LayoutOtrcWidgetBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    val input: String
        get() = binding.otrcInput.text

    init {
        setBackgroundColor(themeBackgroundColor(context))
    }

    fun setOnChangeListener(listener: ((Boolean) -> Unit)) {
        // This replaces any earlier listener. The Boolean is true only when every field is filled.
        binding.otrcInput.onChangeListener = listener
    }
}
