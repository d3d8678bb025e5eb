/*
 * Auth outcome wrapping an ApiException; two Failed values are equal exactly when areEqual holds
 * for their exceptions.
 */
package app.auth.email;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class Failed extends AuthState {
    public final ApiException exception;

    public Failed(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((Failed) obj).exception);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when exception is null, even though equals accepts a null.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("Failed(exception="), this.exception, ")");
    }
}
