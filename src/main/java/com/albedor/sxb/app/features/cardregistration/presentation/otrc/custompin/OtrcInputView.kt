/*
 * A row of OtrcField children, inflated from a layout and read together as one code. Each field's
 * text watcher moves focus forward to the next empty field after input. It also tells
 * onChangeListener whether every field is now filled. Each key listener sends a backspace in an
 * empty field back to the previous field. text joins the fields' contents in child order.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc.custompin

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.albedor.sxb.app.R
import textwatcher.FragmentTextWatcher

class OtrcInputView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : LinearLayout(context, set, 0) {

    /**
     * The lazy value is forced in init, so the layout is inflated into this view once, at
     * construction. Only direct children that are OtrcField are kept.
     */
    private val fields: List<OtrcField> by lazy {
        View.inflate(context, R.layout.layout_otrc_input, this)
        children.filterIsInstance<OtrcField>().toList()
    }

    /**
     * Empty fields add nothing, e.g. fields "1", "", "3" give "13".
     */
    val text: String get() = fields.joinToString("") { it.text.toString() }

    var onChangeListener: ((Boolean) -> Unit)? = null

    init {
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(FragmentTextWatcher { text ->
                if (!text.isNullOrEmpty()) focusNextEmptyField(index)
                // This runs on every change, deletions included, and passes true only when no
                // field is blank.
                onChangeListener?.invoke(areAllFieldsFilled())
            })
            field.setOnKeyListener { v, keyCode, event ->
                handleBackspace(field, this, index, keyCode, event)
                // Returning false leaves the key event unconsumed, so the field still handles the
                // key itself.
                false
            }
        }
    }

    fun setFieldsEnabled(enabled: Boolean) {
        fields.forEach { it.isEnabled = enabled }
    }

    /**
     * The scan goes forward recursively, skips filled fields and focuses the first blank one. With
     * 4 fields, input in field 0 while field 1 is filled and field 2 is empty focuses field 2.
     * Nothing happens when the last field is reached.
     */
    private fun focusNextEmptyField(index: Int) {
        val field = fields.getOrNull(index + 1)
        if (field == null) return
        with(field) {
            if (text.isNullOrBlank())
                requestFocus()
            else
                focusNextEmptyField(index + 1)
        }
    }

    private fun areAllFieldsFilled(): Boolean = fields.all {
        !it.text.isNullOrBlank()
    }

    // Backspace in an empty field clears the previous field and moves the focus there
    private fun handleBackspace(field: OtrcField, view: OtrcInputView, index: Int, keyCode: Int, event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            if (field.text.isNullOrBlank()) {
                val previousField = view.fields.getOrNull(index - 1)
                previousField ?: return@handleBackspace
                // Clearing the previous field fires its watcher, which reports that not all fields
                // are filled.
                previousField.text = null
                previousField.requestFocus()
                previousField.setSelection(0)
            }
        }
    }
}
