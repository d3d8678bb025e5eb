/*
 * TextWatcher whose behaviour is chosen by mode, with target cast to a different type for each
 * mode. Mode 2 passes the text after each change to a UnaryFunction, mode 1 sends the fragment's
 * current input text as a CodeUpdatedEvent, and mode 0 invokes a NullaryFunction on every change.
 * Any other mode passes each change to a TextChangeHandler. A non-null target of the wrong type
 * for its mode fails with ClassCastException on the first callback.
 */
package ui.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment;

import app.emailverification2.CodeUpdatedEvent;
import app.di9.NullaryFunction;
import app.di9.UnaryFunction;
import app.text.TextChangeHandler;
import ui.binding2.TextInputViews;

public final class MultiTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public MultiTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onEditableUpdated(Editable editable) {}

    private final void onEditableCleared(Editable editable) {}

    private final void onTextComposing(int start, int before, int count, CharSequence sequence) {}

    private final void onTextCommitted(int start, int before, int count, CharSequence sequence) {}

    private final void onTextReplaced(int start, int before, int count, CharSequence sequence) {}

    private final void onTextDeleted(int start, int before, int count, CharSequence sequence) {}

    private final void onTextEntered(int start, int before, int count, CharSequence sequence) {}

    private final void onTextStarted(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 2:
                // String.valueOf turns a null Editable into the string "null" instead of failing.
                final String s = String.valueOf(editable);
                ((UnaryFunction) target).invoke(s);
                return;
            // Mode 1 ignores the Editable argument and reads the text again from the fragment's
            // binding input.
            case 1:
                ((SxbEmailVerificationFragment) target).getState().onEvent(new CodeUpdatedEvent(String.valueOf(((SxbEmailVerificationFragment) target).getBinding().input.getText())));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        switch (this.mode) {}
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch (mode) {
            // There is no break here, so after calling the handler control falls into the shared
            // return of cases 2 and 1.
            default: {
                final Integer startValue = start;
                ((TextChangeHandler) target).onChanged(charSequence, startValue, before, count);
            }
            case 2:
            case 1: {
                return;
            }
            case 0: {
                ((NullaryFunction) target).invoke();
            }
        }
    }
}
