package ui.databinding;

import app.compat.ActionModeWrapper;

import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The view binding of the credential input field (layout tpmw_layout_credential_input_field) that
 * RegistrationThunk kind 4 inflates: the ActionModeWrapper binding role (kind 0, primary the edit
 * text, secondary the input layout) under the names that KeyStoreCipherHelper reads.
 */
public final class CredentialInputBinding extends ActionModeWrapper {
    public final TextInputEditText editText;
    public final TpmwTextInputLayout inputLayout;

    public CredentialInputBinding(TextInputEditText editText, TpmwTextInputLayout inputLayout) {
        super(0, editText, inputLayout);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
}
