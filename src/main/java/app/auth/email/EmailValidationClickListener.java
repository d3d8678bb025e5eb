/*
 * One click listener for the email validation activity, whose kind picks the action: kind 0 reads
 * the typed email and starts validation on the AuthInteractor, and any other kind cancels and
 * closes the activity.
 */
package app.auth.email;

import kotlinx.coroutines.BuildersKt;

import app.crypto5.KeyStoreCipherHelper;

import android.app.Activity;
import android.view.View;


import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class EmailValidationClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailValidationBaseActivity activity;

    public EmailValidationClickListener(EmailValidationBaseActivity emailValidationBaseActivity, int kind) {
        this.kind = kind;
        this.activity = emailValidationBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmailValidationBaseActivity emailValidationBaseActivity = this.activity;
                // injectedValue is typed as Object, so it is cast to Lazy first; the first
                // getValue resolves the interactor.
                AuthInteractor authState = (AuthInteractor) ((Lazy) emailValidationBaseActivity.injectedValue).getValue();
                KeyStoreCipherHelper baseInputView = emailValidationBaseActivity.emailField;
                if (baseInputView != null) {
                    String text = baseInputView.getText();
                    StartEmailValidation startEmailValidation = new StartEmailValidation(text);
                    authState.getClass();
                    // Launched in the interactor's view model scope, so the request is cancelled
                    // when that view model is cleared, not when the click handling returns.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(authState), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartEmailValidationBlock(startEmailValidation, authState, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emailField");
                throw null;
            default:
                Activity activity = this.activity;
                // Result code 0 is RESULT_CANCELED, so the caller sees a cancelled result.
                activity.setResult(0);
                activity.finish();
                return;
        }
    }
}
