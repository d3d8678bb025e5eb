/*
 * A ViewState that carries the ApiException from a failed identity binding check, with value
 * equality on that exception.
 */
package app.login.flow;

import app.error.ApiException;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityBindingCheckFailed extends ViewState {
    public final ApiException exception;

    public IdentityBindingCheckFailed(ApiException exception) {
        super();
        // Rejecting null here lets hashCode call exception.hashCode without a null test.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityBindingCheckFailed)) {
            return false;
        }
        // Intrinsics.areEqual hands equality to the exception's own equals.
        return Intrinsics.areEqual(this.exception, ((IdentityBindingCheckFailed) other).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendField(new StringBuilder("IdentityBindingCheckFailed(exception="), this.exception, ")");
    }
}
