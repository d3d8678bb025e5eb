/*
 * SamsungPayError built from an ApiException. It keeps the exception and reads the exception's
 * error object once, when constructed. Equality, hashing and text use only the exception, so
 * errorInfo takes no part in comparison.
 */
package payment.state;


import app.error.ApiException;
import app.error.SdkError;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

/**
 * Internal error wrapping an [ApiException]; [errorInfo] holds its error.
 */
public final class InternalErrorState extends SamsungPayError {
    public final ApiException exception;
    public final SdkError errorInfo;

    public InternalErrorState(ApiException exception) {
        this.exception = exception;
        SdkError error = exception.error;
        // This throws if the exception carries no error, so a constructed instance always has a
        // non-null errorInfo.
        Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
        this.errorInfo = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof InternalErrorState) == false) {
            return false;
        }
        InternalErrorState internalErrorState = (InternalErrorState) object;
        // Equality rests entirely on ApiException's own equals.
        return Intrinsics.areEqual(this.exception, internalErrorState.exception);
    }

    @Override
    public final int hashCode() { return this.exception.hashCode(); }

    @Override
    public final String toString() { return StringBuilders.build(new StringBuilder("Internal(exception="), this.exception, ")"); }
}
