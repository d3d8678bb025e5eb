/*
 * Compound control that wraps a material button and a progress bar, inflated from one of three
 * layouts chosen by a styleable type attribute. Construction reads the styled attributes three
 * times, recycling each time, to pick the layout, apply the enabled flag and set localized text.
 * Enabled state and click listeners set on the frame are copied onto the inner button. The text
 * field is refreshed from the button after each text change, and the progress bar starts hidden.
 */
package com.albedor.tpmw.mellenix.shared.presentation

import app.core3.AppHelpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.StringRes

import com.google.android.material.button.MaterialButton
import com.albedor.tpmw.mellenix.R

class MelleNixProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val button: MaterialButton
    @JvmField
    val icon: Drawable?
    @JvmField var text: CharSequence
    @JvmField
    val progressBar: ProgressBar

    init {
        // inflate layout
        val buttonTypeVisa: Int
        context.theme.obtainStyledAttributes(attrs, R.styleable.MelleNixButton, 0, 0).run {
            buttonTypeVisa = getInt(R.styleable.MelleNixButton_type, 0)
            recycle()
        }

        // Type 1 selects the outlined layout and type 2 the secondary one. A missing attribute
        // reads as 0, so 0 or any other value falls back to the solid layout.
        when (buttonTypeVisa) {
            1 -> inflate(
                context,
                R.layout.tpmw_layout_click_to_pay_outlined_progress_button,
                this,
            )

            2 -> inflate(
                context,
                R.layout.tpmw_layout_click_to_pay_secondary_progress_button,
                this,
            )

            else -> inflate(context, R.layout.tpmw_layout_click_to_pay_solid_progress_button, this)
        }

        // get MaterialButton view
        button = findViewById(R.id.button)

        // initialize button icon
        icon = button.icon

        // enabled/disabled
        context.theme.obtainStyledAttributes(attrs, R.styleable.MelleNixButton, 0, 0).run {
            // Defaults to enabled when the attribute is absent. The assignment goes through the
            // setEnabled override, so the inner button changes too.
            val enabled = getBoolean(R.styleable.MelleNixButton_enabled, true)
            recycle()
            this@MelleNixProgressButton.isEnabled = enabled
        }

        // initialize button text
        val buttonText: String
        context.theme.obtainStyledAttributes(attrs, R.styleable.MelleNixButton, 0, 0).run {
            val textId = getResourceId(R.styleable.MelleNixButton_text, -1)
            // A missing text attribute reads as -1, which yields an empty label instead of a
            // resource lookup.
            buttonText = if (textId != -1) AppHelpers.getLocalizedString(textId) else ""

            recycle()
        }

        text = buttonText
        setText(buttonText)

        progressBar = findViewById(R.id.progressBar)
        progressBar.visibility = GONE
    }

    fun setText(text: CharSequence) {
        button.text = text
        // The field is read back from the button rather than copied from the argument, so it
        // matches what the button actually stores.
        this.text = button.text
    }

    fun setText(@StringRes resId: Int) {
        // Resolves the string through the app's localized lookup rather than the context's
        // resources.
        val text = AppHelpers.getLocalizedString(resId)
        button.text = text
        this.text = button.text
    }

    /**
     * While the inner button is not clickable, this returns false and does not run the frame's
     * listener.
     */
    override fun performClick(): Boolean = button.isClickable && super.performClick()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    /**
     * The same listener is attached to both the frame and the inner button, so clicks on either
     * reach it.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        button.setOnClickListener(onClickListener)
    }
}
