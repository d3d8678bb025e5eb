/*
 * Failure result of an identity deletion that carries the ApiException. Equality, hash and text
 * form all depend on that exception alone.
 */
package app.identity.delete;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteIdentityFailed extends DeleteIdentityState
{
    /**
     * The collector reads this field and passes it to the error handler.
     */
    public final ApiException exception;
    
    public DeleteIdentityFailed(final ApiException exception) {
        this.exception = exception;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteIdentityFailed)) {
            return false;
        }
        final DeleteIdentityFailed deleteIdentityFailed = (DeleteIdentityFailed)o;
        return Intrinsics.areEqual(this.exception, deleteIdentityFailed.exception);
    }
    
    @Override
    public final int hashCode() {
        // Assumes a non-null exception, because the constructor does not check for one.
        return this.exception.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DeleteIdentityFailed(exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
