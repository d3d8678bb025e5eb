package app.dispatch2;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the PIN entry bottom sheet that PinEntryView looks up after inflating it.
 */
public final class ErrorBuilder {
    public MaterialButton cancelButton;
    public TpmwProgressButton confirmButton;
    public TextInputEditText pinEditText;
    public TpmwTextInputLayout pinInputLayout;

    /** The confirm button under the name the registration screen uses. */
    public TpmwProgressButton getProgressButton() {
        return confirmButton;
    }

    /** The PIN field. */
    public TextInputEditText getPinInput() {
        return pinEditText;
    }

    /** The layout around the PIN field (shows its error). */
    public TpmwTextInputLayout getPinLayout() {
        return pinInputLayout;
    }
}
