/*
 * State recording when transactions last synced successfully, plus an optional ApiException, with
 * value equality over both; lastSuccessful is required and exception may be null.
 */
package app.transaction.sync;

import app.error.ApiException;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class NoTransactionsAvailable extends TransactionsState {
    public final Calendar lastSuccessful;
    public final ApiException exception;

    public NoTransactionsAvailable(Calendar lastSuccessful, ApiException exception) {
        super();
        // Throws at construction if lastSuccessful is null, which lets hashCode dereference it
        // without a check.
        Intrinsics.checkNotNullParameter(lastSuccessful, "lastSuccessful");
        this.lastSuccessful = lastSuccessful;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof NoTransactionsAvailable)) {
            return false;
        } else {
            NoTransactionsAvailable other = (NoTransactionsAvailable) that;
            // lastSuccessful is compared first, and the exception is compared null-safely only
            // when the dates match.
            return !Intrinsics.areEqual(this.lastSuccessful, other.lastSuccessful) ? false : Intrinsics.areEqual(this.exception, other.exception);
        }
    }

    @Override
    public int hashCode() {
        // Example: a lastSuccessful hash of 10 with a null exception gives 10 * 31 + 0 = 310.
        Calendar lastSuccessful = this.lastSuccessful;
        int result = lastSuccessful.hashCode();
        int exceptionHash = 0;
        result *= 31;
        ApiException exception = this.exception;
        if (exception != null) {
            exceptionHash = exception.hashCode();
        }
        return result + exceptionHash;
    }

    @Override
    public String toString() {
        return "NoTransactionsAvailable(lastSuccessful=" + this.lastSuccessful + ", exception=" + this.exception + ")";
    }

    /** lastSuccessful under the name the transaction preview reads. */
    public final Calendar getLastSynchronized() {
        return lastSuccessful;
    }
}
