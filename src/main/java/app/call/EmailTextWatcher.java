package app.call;

import app.auth.email.EmailValidationBaseActivity;
import app.crypto5.KeyStoreCipherHelper;
import app.di9.NullaryFunction;

import kotlin.Unit;

import layouts.CoordinatorLayoutBinding;

/**
 * Runs on each change of the e-mail validation screen's field (kind 8): the submit button is
 * enabled only while the typed text passes the screen's e-mail validator.
 */
public final class EmailTextWatcher implements NullaryFunction<Unit> {
    public final int kind;
    public final CoordinatorLayoutBinding binding;
    public final EmailValidationBaseActivity activity;

    public EmailTextWatcher(int kind, CoordinatorLayoutBinding binding, EmailValidationBaseActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        KeyStoreCipherHelper emailField = activity.emailField;
        boolean valid = emailField != null
                && Boolean.TRUE.equals(activity.getUiState().emailFieldValidator.invoke(emailField.getText()));
        binding.progressButton.setEnabled(valid);
        return Unit.INSTANCE;
    }
}
