/*
 * Turns a text input layout into a card number field. The style attribute picks a space or hyphen
 * divider when the view is built. Each attach to a window limits the inner edit text to digits and
 * dividers, installs a SecurityAdapter formatter with that divider, and routes input events to
 * panChangeListener.
 */
package com.albedor.tpmw.core.app.presentation.pan

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import callbacks.PanInputCallbacks
import com.albedor.tpmw.core.app.presentation.R
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout
import app.security.push.SecurityAdapter

class PanTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TpmwTextInputLayout(context, attrs, 0) {

    /**
     * Divider char used when formatting the pan
     */
    private var dividerChar = ' '

    /**
     * Listener that is notified about changes of the pan
     */
    var panChangeListener: PanChangeListener? = null

    val cardNumber: String = ""

    init {
        // Without attributes, or with useLineDivider false, the divider stays a space.
        attrs?.also { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.PanTextInputLayout
            )
            val useLineDivider = typedArray.getBoolean(
                R.styleable.PanTextInputLayout_useLineDivider, false
            )

            typedArray.recycle()

            if (useLineDivider) {
                dividerChar = '-'
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no edit text yet, nothing is set up. Every later attach sets it all up again.
        val editText = editText ?: return
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.keyListener = DigitsKeyListener.getInstance("0123456789 -")
        textFormatter = SecurityAdapter(dividerChar, 2)
        // The first callback reports the current text with complete true, the second with complete
        // false.
        setInputCallback(PanInputCallbacks(
            { panChangeListener?.onPanChanged(editText.text.toString(), true) },
            { panChangeListener?.onPanChanged(editText.text.toString(), false) }
        ))

        // Text already present is set again only after the formatter and callbacks are installed;
        // empty text is skipped.
        val text = editText.text.toString()
        if (text.isNotEmpty()) {
            editText.setText(text)
        }
    }

    /** Passes only the pan on to [listener]; the slot is [panChangeListener]. */
    fun setPanChangeListener(listener: (String) -> Unit) {
        panChangeListener = object : PanChangeListener {
            override fun onPanChanged(pan: String, complete: Boolean) = listener(pan)
        }
    }

    interface PanChangeListener {
        fun onPanChanged(pan: String, complete: Boolean)
    }
}
