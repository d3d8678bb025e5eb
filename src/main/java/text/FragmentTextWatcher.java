/*
 * Refreshes the clear icon of one IconTextInputLayout after each edit; the before and during
 * callbacks do nothing, so the icon is refreshed once per change, after the new text is in place.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

/** Shows or hides an IconTextInputLayout's clear icon as its text changes. */
public final class FragmentTextWatcher implements TextWatcher {
    public final IconTextInputLayout layout;

    public FragmentTextWatcher(IconTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        layout.updateClearIcon();
    }
}
