/*
 * Wraps the request ID string read from a response header, comparing and hashing by that string.
 * toString returns the bare value, which is what HttpResponse.toString prints after Request-Id.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

public final class RequestId {

    public final String value;

    public RequestId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RequestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, ((RequestId) other).value)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
