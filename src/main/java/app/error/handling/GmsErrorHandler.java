/*
 * Reacts to Google Mobile Services errors. When the error is a GmsError whose connection result
 * Google Play services reports as user-resolvable, and the context is an Activity, it shows that
 * library's own resolution dialog. In every other case it shows a localized dialog through the
 * DialogManager that includes the error identifier. An error that isn't a GmsError is first logged
 * as a warning.
 */
package app.error.handling;

import com.google.android.gms.common.GoogleApiAvailability;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.core3.AppHelpers;
import app.error.ApiException;
import app.error.SdkError;
import app.topmessage.DialogConfig;
import app.topmessage.DialogManager;
import availability.GmsError;

import com.albedor.tpmw.core.app.presentation.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

/** Handles errors that are related to Google Mobile Services (GMS). */
public final class GmsErrorHandler implements ResultCallback {
    public final Logger logger = LoggerFactory.getLogger(GmsErrorHandler.class);
    public final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

    /**
     * Builds the fallback dialog from a localized title and a description formatted with the
     * identifier, then passes it to the context's DialogManager. This needs an Activity-backed
     * ErrorContext.
     */
    public static void showGmsErrorDialog(ErrorContext errorContext, String identifier) {
        DialogManager dialogManager = errorContext.getDialogManager();
        DialogConfig dialogConfig = DialogManager.builder();
        dialogConfig.setTitle(AppHelpers.getLocalizedString(R.string.general_error_googleMobileServicesTitle));
        dialogConfig.description = AppHelpers.getFormattedLocalizedString(R.string.general_error_googleMobileServicesDescription, identifier);
        dialogManager.show(dialogConfig.build());
    }

    @Override
    public final void onResult(ErrorContext errorContext, ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        SdkError sdkError = exception.error;
        if (sdkError instanceof GmsError) {
            GmsError gmsError = (GmsError) sdkError;
            int connectionResult = gmsError.connectionResult;
            GoogleApiAvailability availability = this.googleApiAvailability;
            // This is true when a user action, such as installing or updating Play services, can
            // fix the connection result. Otherwise the branch goes straight to the fallback
            // dialog.
            if (availability.isUserResolvableError(connectionResult)) {
                Context context = errorContext.context;
                // The check throws if the ErrorContext was created with a null context.
                Intrinsics.checkNotNullExpressionValue(context, "context(...)");
                Dialog dialog = null;
                if (context instanceof Activity) {
                    // 1000 is the request code that the resolution flow reports back to the
                    // activity's result callback, and null means no cancel listener is set. A
                    // non-Activity context leaves dialog null.
                    dialog = availability.getErrorDialog((Activity) context, connectionResult, 1000, null);
                }
                // getErrorDialog may also return null, so both that case and a non-Activity
                // context fall through to the localized dialog.
                if (dialog != null) {
                    dialog.show();
                } else {
                    String identifier = gmsError.identifier;
                    Intrinsics.checkNotNullExpressionValue(identifier, "getIdentifier(...)");
                    showGmsErrorDialog(errorContext, identifier);
                }
            } else {
                String identifier2 = gmsError.identifier;
                Intrinsics.checkNotNullExpressionValue(identifier2, "getIdentifier(...)");
                showGmsErrorDialog(errorContext, identifier2);
            }
        } else {
            // The class of the unexpected error goes into the warning, and the user still sees the
            // same generic GMS dialog.
            this.logger.warn("Unexpected instance '{}' for GMS error.", sdkError.getClass());
            String identifier3 = sdkError.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier3, "getErrorIdentifier(...)");
            showGmsErrorDialog(errorContext, identifier3);
        }
    }
}
