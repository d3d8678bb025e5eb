/*
 * Immutable InfoListener value wrapping the non-null ApiException of a failed refresh. Equality
 * and hash depend only on that exception.
 */
package app.account;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshError implements InfoListener {

    public final ApiException refreshException;

    public RefreshError(ApiException refreshException) {
        Intrinsics.checkNotNullParameter(refreshException, "refreshException");
        this.refreshException = refreshException;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof RefreshError))
            return false;
        RefreshError refreshError = (RefreshError) object;
        return Intrinsics.areEqual(this.refreshException, refreshError.refreshException);
    }

    @Override
    public final int hashCode() {
        return this.refreshException.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label Error rather than the class name, so log searches should look for
        // that label.
        return "Error(refreshException=" + this.refreshException + ")";
    }
}
