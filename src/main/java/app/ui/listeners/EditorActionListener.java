/*
 * Handles keyboard editor actions in one of two ways, chosen by variant. Variant 0 runs a callback
 * when the pressed action matches a configured ImeAction and returns the callback's Boolean. Any
 * other variant submits credentials through a ButtonEnabledUpdater's flow on the Next action. The
 * untyped view and callback fields are cast per variant, so the caller must pass matching types.
 */
package app.ui.listeners;

import android.view.inputmethod.EditorInfo;
import app.di9.NullaryFunction;
import app.util3.AppUtils;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchInputField;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.ButtonEnabledUpdater;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    public final Object view;
    public final Object callback;

    public EditorActionListener(int variant, Object view, Object callback) {
        this.variant = variant;
        this.view = view;
        this.callback = callback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (this.variant) {
            case 0:
                // Here view must be an ImeAction and callback a NullaryFunction returning a
                // Boolean; a non-matching action returns false, so the default handling runs.
                if (actionId == AppUtils.toImeActionId((ImeAction) this.view)) {
                    return ((Boolean) ((NullaryFunction) this.callback).invoke()).booleanValue();
                }
                return false;
            default:
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    LaunchInputField launchInputField = (LaunchInputField) this.view;
                    // Dereferences config only so that a null config throws before submission; its
                    // value is not used.
                    launchInputField.config.getClass();
                    // The result of submitCredentials becomes the handled flag returned to the
                    // text view.
                    handled = ((ButtonEnabledUpdater) this.callback).flow.submitCredentials();
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
