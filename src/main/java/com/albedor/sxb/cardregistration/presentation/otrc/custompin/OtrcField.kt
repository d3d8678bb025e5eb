/*
 * An edit text that pins the caret after its last character, so text can only be added or removed
 * at the end, whatever the user taps.
 */
package com.albedor.sxb.cardregistration.presentation.otrc.custompin

import android.content.Context
import android.text.method.BaseMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

internal class OtrcField(
    context: Context,
    attr: AttributeSet,
) : AppCompatEditText(context, attr) {

    init {
        movementMethod = BaseMovementMethod()
    }

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val textLength = text?.length ?: 0
        // Any selection change is replaced by a caret at the end; empty or null text gives
        // position 0.
        setSelection(textLength)
    }
}
