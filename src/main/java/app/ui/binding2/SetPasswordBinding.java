/*
 * Keeps the set-password fragment's root and its two pairs of edit text and input layout. The
 * constructor stores them, and getRoot returns the LinearLayout.
 */
package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

/**
 * View binding of fragment_set_password: the password field and its confirmation, each an edit
 * text inside its input layout.
 */
public final class SetPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The edit text holds the typed value, while its TpmwTextInputLayout is the surrounding field.
     */
    @NonNull
    public final TextInputEditText passwordConfirmationEditText;

    @NonNull
    public final TpmwTextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TpmwTextInputLayout passwordLayout;

    /**
     * The parameters alternate between edit text and layout, confirmation pair first. Exchanging
     * the password pair with the confirmation pair compiles without error.
     */
    public SetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText passwordConfirmationEditText,
            @NonNull TpmwTextInputLayout confirmPasswordLayout, @NonNull TextInputEditText passwordEditText,
            @NonNull TpmwTextInputLayout passwordLayout) {
        this.rootView = rootView;
        this.passwordConfirmationEditText = passwordConfirmationEditText;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
