/*
 * Handles the keyboard action on the PIN field. On the done action it checks the typed PIN against
 * the config's length rules, then either passes the PIN to the positive button's action or hides
 * the keyboard.
 */
package app.dispatch2;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import app.core.model.SharedUtils;


import kotlin.jvm.functions.Function1;

public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    public final ErrorBuilder bindings;
    public final PinEntryConfig pinEntryConfig;
    public final PinEntryView pinEntryView;
    public final Activity context;

    public PinEditorActionListener(ErrorBuilder errorBuilder, PinEntryConfig pinEntryConfig, PinEntryView pinEntryView, Activity activity) {
        this.bindings = errorBuilder;
        this.pinEntryConfig = pinEntryConfig;
        this.pinEntryView = pinEntryView;
        this.context = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE; every other action is consumed without doing anything.
        if (i == 6) {
            // A null Editable is read as an empty string, which then goes through the same length
            // check.
            Editable text = this.bindings.pinEditText.getText();
            String str = "";
            if (text != null) {
                str = text.toString();
                if (str == null) {
                    str = "";
                }
            }
            if (this.pinEntryConfig.pinLengthConstraints.isLengthValid(str)) {
                Function1 onClickAction = this.pinEntryConfig.positiveButtonConfig.onClickAction;
                String currentPin = "";
                // Reads the PIN again through the view's bindings; PinEntryView builds this
                // listener with the same ErrorBuilder it stores there.
                Editable text2 = ((ErrorBuilder) this.pinEntryView.bindings).pinEditText.getText();
                if (text2 != null) {
                    String spannableStringBuilder = text2.toString();
                    if (spannableStringBuilder != null) {
                        currentPin = spannableStringBuilder;
                    }
                }
                onClickAction.invoke(currentPin);
                // Returning false leaves the done event unconsumed after the action runs; an
                // invalid length instead hides the keyboard and consumes the event.
                return false;
            }
            SharedUtils.hideKeyboard(this.context);
            return true;
        }
        return true;
    }
}
