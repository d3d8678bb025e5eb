/*
 * Wraps a MaterialButton in a frame whose look is chosen from XML. The type attribute picks one of
 * three button layouts to inflate into the frame, and an optional text attribute sets the label.
 * setText changes the label later from a string resource.
 */
package com.albedor.tpmw.mellenix.shared.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.albedor.tpmw.mellenix.R

class MelleNixButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    private lateinit var view: View

    init {
        val types = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MelleNixButton,
            0,
            0
        )
        // When the attribute is missing this falls back to DEFAULT_TYPE, so the solid layout is
        // used.
        val type = types.getInt(R.styleable.MelleNixButton_type, DEFAULT_TYPE)
        types.recycle()
        val texts = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MelleNixButton,
            0,
            0
        )
        val text = texts.getString(R.styleable.MelleNixButton_text)
        texts.recycle()

        when (type) {
            // Inflating with this as root attaches the layout and returns the root, so view is
            // this frame and later lookups search its children.
            0 -> view = View.inflate(context, R.layout.tpmw_layout_click_to_pay_solid_button, this)
            1 -> view = View.inflate(context, R.layout.tpmw_layout_click_to_pay_outlined_button, this)
            2 -> view = View.inflate(
                context,
                R.layout.tpmw_layout_click_to_pay_secondary_button, this
            )
        }
        // Null when the attribute is absent, in which case the text from the inflated layout
        // stays.
        text?.let {
            view.findViewById<MaterialButton>(R.id.button).text = it
        }
    }

    /*
     * Set the text on the button
     */
    fun setText(@StringRes resId: Int) {
        view.findViewById<MaterialButton>(R.id.button).text = context.getText(resId)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
