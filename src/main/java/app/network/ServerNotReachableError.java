/*
 * Result case for a call that failed with an I/O error other than an SSL one, wrapping that
 * IOException. Equality and hashing follow the exception, and the text form embeds it.
 */
package app.network;

import app.core.model.IntentExtras;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ServerNotReachableError extends IntentExtras {
    public final IOException exception;

    public ServerNotReachableError(IOException iOException) {
        this.exception = iOException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerNotReachableError)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((ServerNotReachableError) obj).exception);
    }

    public final int hashCode() {
        // Dereferences the exception, so a null one throws here.
        return this.exception.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerNotReachableError(exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
