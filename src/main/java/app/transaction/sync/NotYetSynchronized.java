/*
 * State for transactions that are not yet synchronized, holding an optional ApiException that
 * drives equality and the hash.
 */
package app.transaction.sync;

import app.error.ApiException;

import app.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class NotYetSynchronized extends TransactionsState {
    public NotYetSynchronized(ApiException exception) {
        super();
        this.exception = exception;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof NotYetSynchronized)) {
            return false;
        } else {
            NotYetSynchronized other = (NotYetSynchronized) that;
            return Intrinsics.areEqual(this.exception, other.exception);
        }
    }

    @Override
    public int hashCode() {
        ApiException exception = this.exception;
        // A null exception hashes to 0, so all instances without an exception share one hash and
        // compare equal.
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("NotYetSynchronized(exception="), this.exception, ")");
    }

    /**
     * Declared after the methods, but still final and assigned once in the constructor; it may be
     * null.
     */
    public final ApiException exception;
}
