/*
 * Wraps one credential input in one of two modes. Mode 0 works on an input layout and edit text
 * that are handed in. Mode 1 lazily inflates a login input item into a given layout and sets it up
 * for password entry. clearText, showError, getText and addTextWatcher branch on mode and reach
 * the edit text either directly or through getBinding.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.LinearLayout;

import app.core3.AppHelpers;
import app.input.PasswordVisibilityIcon;
import app.login.config.CredentialConfig;
import app.login.config.PasswordCredentialConfig;
import app.login.config.UsernameCredentialConfig;
import app.login.ui.LoginInputItemBinding;
import app.ui.listeners.TextSelectionActionModeCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

public final class LaunchInputField {

    /**
     * setLoading wipes this field when the config's isSecret is true.
     */
    public final CredentialConfig config;

    // Mode 0: input layout and edit text; mode 1: context and lazily inflated binding
    public Object target, holder;
    /**
     * Every method sends any non-zero value down the binding path, so holder must then be a Lazy.
     */
    public int mode; // 0=UserInput, 1=Password

    /**
     * On its own this leaves mode at 0 with null target and holder; the other two constructors
     * chain to it and then set the mode and views.
     */
    public LaunchInputField(CredentialConfig config) {
        this.config = config;
    }

    // Username field constructor
    public LaunchInputField(UsernameCredentialConfig config,
                            TpmwTextInputLayout inputLayout,
                            TextInputEditText editText) {
        this(config);
        mode = 0;
        target = inputLayout;
        holder = editText;
    }

    // Password field constructor
    public LaunchInputField(Context context,
                            LinearLayout layout,
                            PasswordCredentialConfig config) {
        this(config);
        mode = 1;
        target = context;
        // Passing this lets kind 0 read the Context from target, which is why target is assigned
        // on the line before.
        holder = LazyKt.lazy(new LaunchDependencyProvider(0, this, layout));  // Lazy ViewBinding

        // This first getBinding call triggers the inflation, so the binding exists once
        // construction ends.
        TpmwTextInputLayout editLayout = getBinding().inputLayout;
        editLayout.setHint(AppHelpers.getLocalizedString(config.nameRes));
        editLayout.setStartIcon(editLayout.getContext().getDrawable(config.imageRes));
        Drawable passwordIcon = editLayout.getContext().getDrawable(config.passwordVisibilityIconRes);
        // The visibility toggle is added only when the configured drawable resolves; otherwise no
        // end icon is set.
        if (passwordIcon != null) {
            getBinding().inputLayout.setEndIcon(new PasswordVisibilityIcon(passwordIcon));
        }
        TextInputEditText editText = getBinding().inputEditText;
        // Caps input at 20 characters, marks it as password text with no suggestions, and installs
        // a selection callback of kind 1.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setCustomSelectionActionModeCallback(new TextSelectionActionModeCallback(1));
    }

    public final void clearText() {
        switch (mode) {
            case 0:
                TextInputEditText textInputEditText = (TextInputEditText) holder;
                textInputEditText.setText("");
                return;
            default:
                getBinding().inputEditText.setText("");
                return;
        }
    }

    public final void showError(String errorMessage) {
        switch (mode) {
            case 0: {
                TpmwTextInputLayout textInputLayout = (TpmwTextInputLayout) target;
                textInputLayout.setError(errorMessage);
                return;
            }
            default: {
                TpmwTextInputLayout textInputLayout = getBinding().inputLayout;
                textInputLayout.setError(errorMessage);
                // In password mode, a non-empty message also drops focus and wipes the entry. A
                // null or empty message only reaches setError, so showError(null) leaves the text
                // as it is.
                if (errorMessage != null && errorMessage.length() != 0) {
                    textInputLayout.clearFocus();
                    clearText();
                }
                return;
            }
        }
    }

    public final String getText() {
        switch (mode) {
            case 0: {
                TextInputEditText textInputEditText = (TextInputEditText) holder;
                Editable text = textInputEditText.getText();
                // A null Editable reads as "", so getText never returns null.
                return text != null ? text.toString() : "";
            }
            default: {
                Editable text = getBinding().inputEditText.getText();
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        return value;
                    }
                }
                return "";
            }
        }
    }

    // Binding of the password field, inflated lazily
    public LoginInputItemBinding getBinding() {
        // The cast to Lazy holds only in mode 1; in mode 0, holder is the edit text itself.
        return (LoginInputItemBinding) ((Lazy) holder).getValue();
    }

    public final void addTextWatcher(ActionListener listener) {
        switch (mode) {
            case 0: {
                TextInputEditText textInputEditText = (TextInputEditText) holder;
                // Mode 0 uses TextChangedWatcher kind 0 and mode 1 uses kind 1; both wrap the same
                // listener.
                TextChangedWatcher watcher = new TextChangedWatcher(listener, 0);
                textInputEditText.addTextChangedListener(watcher);
                return;
            }
            default:
                getBinding().inputEditText.addTextChangedListener(new TextChangedWatcher(listener, 1));
                return;
        }
    }
}
