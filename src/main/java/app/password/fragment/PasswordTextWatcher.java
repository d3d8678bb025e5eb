/*
 * Forwards edits of a password input to the set-password fragment's view model as events. After
 * every change it sends the whole current text. Mode 0 wraps it as OnPasswordUpdated and any other
 * mode as OnConfirmPasswordUpdated. The hooks before and during a change do nothing.
 */
package app.password.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment;

// mode 0 watches the password field, any other value the confirmation field
public final class PasswordTextWatcher implements TextWatcher {
    public final SxbSetPasswordFragment fragment;
    public final int mode;

    public PasswordTextWatcher(final SxbSetPasswordFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void notifyFirst(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void notifySecond(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void notifyThird(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void notifyFourth(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (this.mode) {
            case 0: {
                // The fragment's view model is looked up on every change rather than kept here.
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                this.fragment.getViewModel().onEvent(new OnPasswordUpdated(String.valueOf(editable)));
                return;
            }
            default: {
                this.fragment.getViewModel().onEvent(new OnConfirmPasswordUpdated(String.valueOf(editable)));
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final int mode = this.mode;
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final int mode = this.mode;
    }
}
