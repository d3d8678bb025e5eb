package pinwatch;

import android.text.Editable;
import android.text.TextWatcher;

import app.di9.UnaryFunction;
import kotlin.jvm.functions.Function0;

/**
 * Watches the PIN field: after each change the submit button is enabled exactly when
 * {@code isComplete} says the PIN is complete.
 */
public final class PinTextWatcher implements TextWatcher {
    public final Function0<Boolean> isComplete;
    public final UnaryFunction enableButton;

    public PinTextWatcher(Function0<Boolean> isComplete, UnaryFunction enableButton) {
        this.isComplete = isComplete;
        this.enableButton = enableButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        enableButton.invoke(isComplete.invoke());
    }
}
