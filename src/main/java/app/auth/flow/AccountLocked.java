/*
 * LoginResult case carrying the ApiException for a locked account; equality and hashing depend
 * only on that exception, so two instances match exactly when their exceptions are equal.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLocked extends LoginResult {
    public final ApiException exception;

    public AccountLocked(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountLocked)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((AccountLocked) other).exception);
    }

    public int hashCode() {
        // Needs a non-null exception: equals tolerates null, but a null exception throws
        // NullPointerException here.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "AccountLocked(exception=" + this.exception + ")";
        return str;
    }
}
