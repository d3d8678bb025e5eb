/*
 * Reacts to an ApiException by showing a dialog when its error is a ThreeDsError that carries an
 * internal code, and logs every other case. AUTH_INVALID shows the fixed invalid-auth title and
 * message. Any other code shows the internal-error title with a message formatted from the error's
 * identifier. An error with no code, or an error of another type, is only logged.
 */
package threeds;

import app.error.ApiException;
import app.error.SdkError;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;
import app.core3.AppHelpers;
import app.session4.ErrorCode;
import app.threeds.ThreeDsError;

import com.google.common.base.Optional;
import com.albedor.tpmw.threeds.auth.ui.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the error handling for 3DS auth component.
 */
public final class ThreeDsErrorHandler implements ResultCallback {

    /**
     * Logger for this class.
     */
    public final Logger logger = LoggerFactory.getLogger(ThreeDsErrorHandler.class);

    @Override
    public final void onResult(final ErrorContext context, final ApiException exception) {
        final SdkError error = exception.error;
        if (error instanceof ThreeDsError) {
            ThreeDsError internalError = (ThreeDsError) error;
            // This is Guava's Optional, so isPresent is checked before get is called.
            final Optional<ErrorCode>
                    errorOptional = internalError.internalError;
            if (errorOptional.isPresent()) {
                ErrorCode errorCode = errorOptional.get();
                if (errorCode.equals(ErrorCode.AUTH_INVALID)) {
                    context.getDialogManager().showError(R.string.threeDS_error_invalidAuthTitle, R.string.threeDS_error_invalidAuthMessage
                    );
                } else {
                    // Both strings are resolved here, unlike the overload taking resource IDs used
                    // for AUTH_INVALID.
                    context.getDialogManager().showErrorMessage(
                            AppHelpers.getLocalizedString(R.string.threeDS_error_internalErrorTitle),
                            AppHelpers.getFormattedLocalizedString(R.string.threeDS_error_internalErrorMessage,
                                    internalError.errorIdentifier));
                }
            } else {
                logger.error("Error does not contain internal error code. {}", internalError);
            }
        } else {
            logger.error("Error should be an instance of ThreeDsError but is {}. error: {}", error.getClass(), error);
        }
    }
}
