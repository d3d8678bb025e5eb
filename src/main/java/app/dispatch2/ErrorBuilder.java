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
}
