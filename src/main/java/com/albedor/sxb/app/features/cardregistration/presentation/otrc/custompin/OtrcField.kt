/*
 * An edit text whose selection is moved back to the end of its text after every selection change,
 * and which uses a plain BaseMovementMethod.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc.custompin

import android.content.Context
import android.text.method.BaseMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

internal class OtrcField(context: Context, attr: AttributeSet) : AppCompatEditText(context, attr) {
    init {
        movementMethod = BaseMovementMethod()
    }

    // Keep the cursor at the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // If the text is null, the length is taken as 0, so an empty field puts the cursor at
        // position 0.
        setSelection(text?.length ?: 0)
    }
}
