/*
 * Implements the two TextWatcher callbacks around a change as final no-ops, so subclasses supply
 * only onTextChanged.
 */
package app.markers6;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
