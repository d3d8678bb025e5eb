/*
 * Lays out a row of code fields and coordinates them. Typing into a field moves focus forward to
 * the next empty field. Backspace on an empty field clears the previous field and focuses it.
 * Every text change reports to onChangeListener whether all fields are filled. The fields come
 * from a merge layout inflated into this view on first access, so their indices follow layout
 * order, and getText joins them into the full code.
 */
package com.albedor.sxb.cardregistration.presentation.otrc.custompin

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.addTextChangedListener
import com.albedor.sxb.cardregistration.R

/**
 * Represents a view that contains various one time registration code fields.
 */
class OtrcInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(
    context,
    attributeSet,
    0,
) {

    companion object {
        /** Index the input starts from. */
        const val INITIAL_VALUE = 0
    }
    /**
     * The merge layout attaches its children directly to this layout, and only the OtrcField
     * children are kept, in order. The first access, in init, performs the inflation.
     */
    private val fields by lazy {
        View.inflate(context, R.layout.merge_otrc_field, this)
        children.filterIsInstance<OtrcField>().toList()
    }

    var onChangeListener: ((Boolean) -> Unit)? = null

    init {
        fields.forEachIndexed { index, otrcField ->
            otrcField.addTextChangedListener(
                afterTextChanged = { s -> onFieldTextChanged(index, s) },
            )
            otrcField.setOnKeyListener { _, keyCode, event ->
                onBackspaceKey(otrcField, index, keyCode, event)
                // Returning false leaves the key event unconsumed, so the field still applies the
                // key itself.
                false
            }
        }
    }

    /**
     * Enables/disabled all text fields.
     */
    fun setFieldsEnabled(enabled: Boolean) {
        fields.forEach { it.isEnabled = enabled }
    }

    /**
     * Returns the full input from all fields.
     */
    fun getText(): String = fields.joinToString(separator = "", transform = TextView::getText)

    private fun onFieldTextChanged(index: Int, text: CharSequence?) {
        if (!text.isNullOrBlank()){
            focusNextEmptyField(index)
        }
        // Reports true only when no field is null or blank; a single blank field gives false.
        onChangeListener?.invoke(fields.all { !it.text.isNullOrBlank() })
    }

    private fun onBackspaceKey(
        field: OtrcField,
        index: Int,
        keyCode: Int,
        event: KeyEvent
    ) {
        if (event.action != KeyEvent.ACTION_DOWN) {
            // only the key press is handled, not its release
            return
        }

        // On an empty field, backspace clears the previous field and moves focus there. For index
        // 0, getOrNull(-1) is null, so nothing happens.
        if (field.text.isNullOrBlank() && keyCode == KeyEvent.KEYCODE_DEL) {
            fields.getOrNull(index - 1)?.apply {
                setText(null)
                requestFocus()
                setSelection(0)
            }
        }
    }

    /**
     * Recurses forward past filled fields to the first blank one after index. If every later field
     * is filled, the call ends without moving focus.
     */
    fun focusNextEmptyField(index: Int) {
        val nextIndex = index + 1
        fields.getOrNull(nextIndex)?.run {
            if (text.isNullOrBlank()) {
                requestFocus()
            } else {
                focusNextEmptyField(nextIndex)
            }
        }
    }
}
