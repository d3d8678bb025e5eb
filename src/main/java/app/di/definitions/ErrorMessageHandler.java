/*
 * Error callback whose dialog depends on the variant set at construction: 0 shows the
 * no-connectivity title and message, 1 the login invalid-credentials error, and any other value
 * the card scanner error. The exception's content is never read.
 */
package app.di.definitions;

import app.error.ApiException;

import app.core3.AppHelpers;

import com.albedor.sxb.app.R;

import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageHandler implements ResultCallback {
    public final int variant;

    public ErrorMessageHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void onResult(ErrorContext errorContext, ApiException apiException) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(apiException, "<unused var>");
                // Only this branch resolves the strings to localized text before calling the
                // dialog manager; the other branches pass resource ids to showMessage.
                errorContext.getDialogManager().showLocalizedMessage(AppHelpers.getLocalizedString(R.string.general_error_noConnectivityTitle), AppHelpers.getLocalizedString(R.string.general_error_noConnectivityMessage));
                return;
            case 1:
                // This branch does not null-check the exception.
                errorContext.getDialogManager().showMessage(com.albedor.tpmw.authentication.app.R.string.auth_login_invalidCredentialsErrorTitle, com.albedor.tpmw.authentication.app.R.string.auth_login_invalidCredentialsErrorMessage);
                return;
            default:
                Intrinsics.checkNotNullParameter(apiException, "<unused var>");
                errorContext.getDialogManager().showMessage(com.albedor.sxb.cardregistration.R.string.sxb_cardScanner_errorTitle, com.albedor.sxb.cardregistration.R.string.sxb_cardScanner_errorDescription);
                return;
        }
    }
}
