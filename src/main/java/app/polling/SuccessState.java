/*
 * Successful poll outcome holding any result, null included, with equality, hashing and text form
 * based on that result.
 */
package app.polling;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends PollResult {
    public final Object data;

    public SuccessState(Object obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two successes with null data match.
        if (!Intrinsics.areEqual(this.data, successState.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, which keeps hashCode consistent with equals for null.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }

    /** The data, under the name the card operation handlers read (SuspendActionHandler). */
    public final Object getValue() {
        return this.data;
    }
}
