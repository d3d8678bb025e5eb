/*
 * Wraps the decoded data of a successful result as a value object whose equality, hash and string
 * form derive from that data alone.
 */
package app.result;

import decode.DecodeState;

import checks.ArgumentChecks;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T extends DecodeState> extends ArgumentChecks {

    public final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult o = (SuccessResult) other;
        if (!Intrinsics.areEqual(data, o.data))
            return false;
        return true;
    }

    public final int hashCode() {
        return data.hashCode();
    }

    public final String toString() {
        // Produces text such as Success(data=X), where X is the data's own toString.
        return (new StringBuilder("Success(data=")).append(data).append(')').toString();
    }
}
