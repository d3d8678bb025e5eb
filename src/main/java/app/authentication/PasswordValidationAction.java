/*
 * Runs one of three behaviours of the set-new-password screen, chosen by the mode given at
 * construction, against the toolbar binding and the activity. Modes 0 and 1 read both password
 * fields and show or clear the mismatch error on the confirm field. They enable the progress
 * button only when both texts are at least 3 characters long, identical and accepted by
 * validatePasswords. Any other mode submits the new password when the button is enabled. Modes 0
 * and 1 return Unit, and the submit mode returns a Boolean that says whether it submitted.
 */
package app.authentication;

import kotlin.Unit;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import app.crypto5.KeyStoreCipherHelper;

import app.di9.NullaryFunction;

import layouts.BottomSheetToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidationAction implements NullaryFunction {

    /**
     * Selects the invoke branch: 0, 1, or any other value for submit. Every constructor branch
     * stores the same three values.
     */
    public final int mode;
    public final BottomSheetToolbarBinding binding;
    public final SetNewPasswordActivity activity;

    public PasswordValidationAction(BottomSheetToolbarBinding bottomSheetToolbarBinding, SetNewPasswordActivity setNewPasswordActivity, int i) {
        switch (i) {
            case 1:
                this.mode = i;
                this.binding = bottomSheetToolbarBinding;
                this.activity = setNewPasswordActivity;
                break;
            case 2:
                this.mode = i;
                this.binding = bottomSheetToolbarBinding;
                this.activity = setNewPasswordActivity;
                break;
            default:
                this.mode = i;
                this.binding = bottomSheetToolbarBinding;
                this.activity = setNewPasswordActivity;
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        BottomSheetToolbarBinding bottomSheetToolbarBinding = this.binding;
        SetNewPasswordActivity setNewPasswordActivity = this.activity;
        switch (i) {
            case 0:
                TpmwProgressButton tpmwProgressButton = bottomSheetToolbarBinding.progressButton;
                // setPasswordField and confirmPasswordField are late-initialised on the activity,
                // so each read is checked. throwUninitializedPropertyAccessException throws, so
                // the throw null after it is never reached and only ends the branch for Java.
                KeyStoreCipherHelper keyStoreCipherHelper = setNewPasswordActivity.setPasswordField;
                if (keyStoreCipherHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
                    throw null;
                }
                // Any error on the new-password field, whatever its text, is cleared on every
                // mode-0 run before the texts are compared.
                if (keyStoreCipherHelper.getBinding().inputLayout.getError() != null) {
                    KeyStoreCipherHelper keyStoreCipherHelper2 = setNewPasswordActivity.setPasswordField;
                    if (keyStoreCipherHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
                        throw null;
                    }
                    keyStoreCipherHelper2.clearError();
                }
                KeyStoreCipherHelper keyStoreCipherHelper3 = setNewPasswordActivity.setPasswordField;
                if (keyStoreCipherHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
                    throw null;
                }
                String text = keyStoreCipherHelper3.getText();
                KeyStoreCipherHelper keyStoreCipherHelper4 = setNewPasswordActivity.confirmPasswordField;
                if (keyStoreCipherHelper4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                    throw null;
                }
                String text2 = keyStoreCipherHelper4.getText();
                PasswordInputValidationConfig newPasswordValidationConfig = setNewPasswordActivity.getConfig().passwordValidationConfig;
                boolean confirmEnabled = false;
                // Both texts must be at least 3 characters long before anything else is checked.
                // For example, "ab" and "ab" leave the button disabled and change no confirm-field
                // error.
                if (text.length() >= 3) {
                    if (text2.length() >= 3) {
                        String mismatchError = setNewPasswordActivity.getConfig().passwordsDoNotMatchMessage.getText();
                        if (text.equals(text2)) {
                            KeyStoreCipherHelper keyStoreCipherHelper5 = setNewPasswordActivity.confirmPasswordField;
                            if (keyStoreCipherHelper5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                                throw null;
                            }
                            // Once the texts match, only a confirm-field error equal to the
                            // mismatch message is cleared. An error with any other text stays.
                            if (Intrinsics.areEqual(keyStoreCipherHelper5.getBinding().inputLayout.getError(), mismatchError)) {
                                KeyStoreCipherHelper keyStoreCipherHelper6 = setNewPasswordActivity.confirmPasswordField;
                                if (keyStoreCipherHelper6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                                    throw null;
                                }
                                keyStoreCipherHelper6.clearError();
                            }
                            // With matching texts, the button state is exactly what
                            // validatePasswords returns.
                            confirmEnabled = setNewPasswordActivity.validatePasswords(text, text2);
                        } else {
                            KeyStoreCipherHelper keyStoreCipherHelper7 = setNewPasswordActivity.confirmPasswordField;
                            if (keyStoreCipherHelper7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                                throw null;
                            }
                            // Mismatch, e.g. "abc" against "abd": the message goes straight onto
                            // the confirm field's input layout, and the button stays disabled
                            // because confirmEnabled is still false.
                            keyStoreCipherHelper7.getBinding().inputLayout.setError(mismatchError);
                        }
                    }
                }
                // Runs on every path, so the button is disabled unless the match-and-validate
                // branch returned true.
                tpmwProgressButton.setEnabled(confirmEnabled);
                return unit;
            case 1:
                TpmwProgressButton tpmwProgressButton2 = bottomSheetToolbarBinding.progressButton;
                KeyStoreCipherHelper keyStoreCipherHelper8 = setNewPasswordActivity.setPasswordField;
                if (keyStoreCipherHelper8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
                    throw null;
                }
                String text3 = keyStoreCipherHelper8.getText();
                KeyStoreCipherHelper keyStoreCipherHelper9 = setNewPasswordActivity.confirmPasswordField;
                if (keyStoreCipherHelper9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                    throw null;
                }
                String text22 = keyStoreCipherHelper9.getText();
                // getClass() is called only so that a null passwordValidationConfig throws
                // NullPointerException here.
                setNewPasswordActivity.getConfig().passwordValidationConfig.getClass();
                boolean confirmEnabled2 = false;
                // Unlike mode 0, this mode leaves the new-password field's error alone and works
                // only on the confirm field.
                if (text3.length() >= 3 && text22.length() >= 3) {
                    if (text3.equals(text22)) {
                        confirmEnabled2 = setNewPasswordActivity.validatePasswords(text3, text22);
                    } else {
                        KeyStoreCipherHelper keyStoreCipherHelper10 = setNewPasswordActivity.confirmPasswordField;
                        if (keyStoreCipherHelper10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                            throw null;
                        }
                        // Here the mismatch text is set through the helper's setError rather than
                        // on the input layout directly.
                        keyStoreCipherHelper10.setError(setNewPasswordActivity.getConfig().passwordsDoNotMatchMessage.getText());
                    }
                } else {
                    // When either text is shorter than 3 characters, any confirm-field error is
                    // cleared, whatever its text, and the button is disabled.
                    KeyStoreCipherHelper keyStoreCipherHelper11 = setNewPasswordActivity.confirmPasswordField;
                    if (keyStoreCipherHelper11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
                        throw null;
                    }
                    keyStoreCipherHelper11.clearError();
                }
                tpmwProgressButton2.setEnabled(confirmEnabled2);
                return unit;
            default:
                // Submits only when the progress button is enabled, so the state set by modes 0
                // and 1 gates submission. The Boolean result reports whether the submit ran.
                boolean isEnabled = bottomSheetToolbarBinding.progressButton.isEnabled();
                if (isEnabled) {
                    setNewPasswordActivity.submitNewPassword();
                }
                return Boolean.valueOf(isEnabled);
        }
    }
}
