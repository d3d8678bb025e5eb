/*
 * Exported state wrapping the ApiException behind a failure; equality and hash depend on that
 * cause alone, so two failures with equal causes are interchangeable.
 */
package app.transaction.sync;

import app.error.ApiException;

import app.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends Exported {
    public final ApiException cause;

    public Failed(ApiException cause) {
        super();
        this.cause = cause;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof Failed)) {
            return false;
        } else {
            Failed other = (Failed) that;
            // The comparison is null-safe, so two instances that both hold null causes are equal.
            return Intrinsics.areEqual(this.cause, other.cause);
        }
    }

    @Override
    public int hashCode() {
        ApiException cause = this.cause;
        // The cause is dereferenced directly, so hashCode requires it to be non-null.
        return cause.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Failed(cause="), this.cause, ")");
    }

    /** cause under the name the transactions mapping reads. */
    public final ApiException getError() {
        return cause;
    }
}
