/*
 * Transaction state for a load that ended with an ApiException.
 */
package app.syleto;

import app.error.ApiException;

import app.helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends TransactionState {
    public final ApiException cause;

    public Failed(ApiException cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        return Intrinsics.areEqual(this.cause, failed.cause);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which is null-safe, this dereferences cause, so a Failed must hold a
        // non-null cause before it is hashed.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendTail(new StringBuilder("Failed(cause="), this.cause, ")");
    }
}
