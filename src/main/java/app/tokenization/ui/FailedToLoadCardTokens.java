/*
 * Screen state for a failed token load, carrying the ApiException. TokenListStateRenderer stops
 * the spinner, keeps the list visible only while the adapter still holds items, and passes the
 * exception to ErrorDispatcher to show. Equality and hash depend only on the exception, so two
 * states wrapping equal exceptions compare equal.
 */
package app.tokenization.ui;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class FailedToLoadCardTokens implements ConfirmClickListener {
    public final ApiException exception;

    public FailedToLoadCardTokens(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FailedToLoadCardTokens)) return false;
        FailedToLoadCardTokens failedToLoadCardTokens = (FailedToLoadCardTokens) object;
        if (!Intrinsics.areEqual(this.exception, failedToLoadCardTokens.exception)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FailedToLoadCardTokens(exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
