/*
 * Result case for a call that failed with an SSLException during execute. Here equals calls the
 * exception's own equals directly, so both equals and hashCode throw NullPointerException if the
 * exception is null.
 */
package app.network;

import app.core.model.IntentExtras;

import javax.net.ssl.SSLException;

public final class SslError extends IntentExtras {
    public final SSLException exception;

    public SslError(SSLException sSLException) {
        this.exception = sSLException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SslError)) {
            return false;
        }
        return this.exception.equals(((SslError) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SslError(exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
