package sxb.enterphonenumber.jobs

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Watches the field of [layout]: each change clears the layout's error and hands the new text to
 * [onTextChanged].
 */
class TextWatcherAdapter(
    private val layout: TextInputLayout,
    private val onTextChanged: (String) -> Unit,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        layout.error = null
        onTextChanged(s?.toString().orEmpty())
    }
}
