package functions;

import android.text.TextUtils;

import app.biometric.auth.ComponentAdapter;
import kotlin.jvm.functions.Function0;

/**
 * A check of the flexible PIN input ({@code receiver}, a ComponentAdapter). Kind 2, the one the
 * change-PIN screen builds, tells whether the PIN typed so far is complete: 4 to 6 digits.
 */
public final class CallbackFunction implements Function0<Boolean> {
    public final Object receiver;
    public final int kind;

    public CallbackFunction(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        String pin = ((ComponentAdapter) receiver).getInputText();
        return pin.length() >= 4 && pin.length() <= 6 && TextUtils.isDigitsOnly(pin);
    }
}
