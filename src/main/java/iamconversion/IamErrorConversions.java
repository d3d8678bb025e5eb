package iamconversion;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.iam.IamException;

/** Turns a failed IAM call into the app's ApiException. */
public final class IamErrorConversions {
    private IamErrorConversions() {
    }

    /** The IAM error with the exception's message, and the exception as the cause. */
    public static ApiException buildError(IamException iamException) {
        ErrorBuilder errorBuilder = ApiException.builder(iamException.error);
        errorBuilder.message = iamException.message;
        errorBuilder.cause = iamException;
        return errorBuilder.build();
    }
}
