/*
 * Success outcome of an ApiCallback holding any result object, including null.
 */
package app.flow2;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ApiCallback {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        Success that = (Success)other;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object object = this.data;
        // Null data hashes to 0, and equals uses the null-safe areEqual, so two Success(null)
        // values are equal and share a hash.
        int result = object == null ? 0 : object.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
