/*
 * Event value that carries the ApiException for a credentials failure. Equality, hashing and the
 * string form all depend only on that exception, so two events with equal exceptions are
 * interchangeable.
 */
package app.event;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class CredentialsFailed extends AuthEvent {
    public final ApiException exception;

    public CredentialsFailed(ApiException exception) {
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CredentialsFailed)) {
            return false;
        } else {
            CredentialsFailed event = (CredentialsFailed)other;
            if (!Intrinsics.areEqual(this.exception, event.exception)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The exception is dereferenced here, so hashing needs it to be non-null, even though
        // equals tolerates null.
        return this.exception.hashCode();
    }

    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("CredentialsFailed(exception="), this.exception, ")");
    }
}
