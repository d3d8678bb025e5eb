/*
 * Calls its ActionListener on every text change. mode only decides whether the changed text is
 * null-checked first; mode 0 skips the check.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import app.markers6.EmptyTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangedWatcher extends EmptyTextWatcher {
    public final ActionListener callback;
    public final int mode;

    public TextChangedWatcher(ActionListener actionListener, int mode) {
        this.mode = mode;
        this.callback = actionListener;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                this.callback.onAction();
                return;
            default:
                // In any mode other than 0, a null text throws NullPointerException naming "s"
                // before the callback runs.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                this.callback.onAction();
                return;
        }
    }
}
