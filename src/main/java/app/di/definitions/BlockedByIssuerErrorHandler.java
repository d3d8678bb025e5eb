/*
 * Error callback that answers every API exception with the same dialog, the blocked-by-issuer
 * title and message; the exception must be non-null, but nothing in it is read.
 */
package app.di.definitions;

import app.error.ApiException;

import com.albedor.sxb.app.R;

import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedByIssuerErrorHandler implements ResultCallback {
    @Override
    public final void onResult(ErrorContext errorContext, ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "exception");
        errorContext.getDialogManager().showMessage(R.string.card_stateWidget_blockedByIssuerTitle, R.string.card_stateWidget_blockedByIssuerMessage);
    }
}
