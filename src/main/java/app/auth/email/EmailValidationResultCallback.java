/*
 * Handles the two activity results registered by the base activity, chosen by kind. Kind 0 takes
 * an OK result that carries both authentication URLs and launches
 * SxbRendaTixSetNewPasswordActivity through resultLauncher with those URLs as Arguments; any other
 * outcome is ignored. Kind 1 finishes the email validation activity once the new password is set.
 * On a cancel tagged as token expired it shows the configured title and message through the
 * top-message manager.
 */
package app.auth.email;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailValidationActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.setnewpassword.RendaTixSetNewPasswordActivity;

import app.authentication.SetNewPasswordActivity;

import app.topmessage.TopMessageBuilder;
import app.topmessage.TopMessageManager;

import kotlin.text.StringsKt;

import navigation.SetNewPasswordIntentCreator;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationResultCallback implements ActivityResultCallback {
    public final int kind;
    public final SxbRendaTixEmailValidationActivity activity;

    public EmailValidationResultCallback(SxbRendaTixEmailValidationActivity sxbRendaTixEmailValidationActivity, int kind) {
        this.kind = kind;
        this.activity = sxbRendaTixEmailValidationActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        String authenticationUrl;
        String restartUrl;
        SxbRendaTixEmailValidationActivity sxbRendaTixEmailValidationActivity = this.activity;
        int kind = this.kind;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // The value -1 is RESULT_OK. All four conditions must hold, and each assignment
                // runs only after the check before it passed. A missing data Intent or either
                // missing extra drops the result without any message.
                if (activityResult.getResultCode() == -1 && (intent = activityResult.getData()) != null && (authenticationUrl = intent.getStringExtra("rendaTixEmailAuthenticationUrl")) != null && (restartUrl = intent.getStringExtra("rendaTixEmailRestartAuthenticationUrl")) != null) {
                    ((SetNewPasswordIntentCreator) sxbRendaTixEmailValidationActivity.getUiState().setNewPasswordIntent.getBoundReceiver()).getClass();
                    // The intent targets SxbRendaTixSetNewPasswordActivity directly; the creator
                    // taken from the UI state on the line above is read but not called.
                    Intent newPasswordIntent = new Intent(sxbRendaTixEmailValidationActivity, SxbRendaTixSetNewPasswordActivity.class);
                    int defaultFlag = SetNewPasswordActivity.DEFAULT_ZERO;
                    RendaTixSetNewPasswordActivity.Arguments rendaTixSetNewPasswordActivity$Arguments = new RendaTixSetNewPasswordActivity.Arguments(authenticationUrl, restartUrl);
                    // The Arguments object goes under the key argumentsKey, which the receiving
                    // screen must read with the same key.
                    Intrinsics.checkNotNullExpressionValue(newPasswordIntent.putExtra("argumentsKey", rendaTixSetNewPasswordActivity$Arguments), "putExtra(...)");
                    // Launching through resultLauncher sends that screen's result to the kind 1
                    // branch of this callback.
                    sxbRendaTixEmailValidationActivity.resultLauncher.launch(newPasswordIntent);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                // RESULT_OK from the new-password screen closes this screen as well, without
                // setting a result of its own.
                if (resultCode == -1) {
                    sxbRendaTixEmailValidationActivity.finish();
                    return;
                } else if (resultCode == 0) {
                    Intent data = activityResult.getData();
                    // The match is case-sensitive and a null extra never matches. Only a cancel
                    // whose extra equals setNewPasswordTokenExpiredResult shows the message; a
                    // plain cancel does nothing.
                    if (data != null && StringsKt.equals(data.getStringExtra("setNewPasswordResultKey"), "setNewPasswordTokenExpiredResult", false)) {
                        Object value = sxbRendaTixEmailValidationActivity.logger.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        TopMessageManager topMessageManager = (TopMessageManager) value;
                        TopMessageBuilder builder = TopMessageManager.builder();
                        // Title and message come from the tokenExpiredMessage of the current UI
                        // state, turned into text when the result arrives.
                        builder.title = sxbRendaTixEmailValidationActivity.getUiState().tokenExpiredMessage.title.getText();
                        builder.message = sxbRendaTixEmailValidationActivity.getUiState().tokenExpiredMessage.message.getText();
                        topMessageManager.show(builder.build());
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
