/*
 * Trackable event with a fixed id plus an integer error code. equals and hashCode use both fields,
 * so two events differ only when their codes differ.
 */
package app.events7;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorOccurredEvent implements TrackableEvent {
    public final String id = "TpmwEvent.ErrorOccurred";
    public final int errorCode;

    public ErrorOccurredEvent(int errorCode) { this.errorCode = errorCode; }

    @Override
    public final String getId() { return this.id; }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof ErrorOccurredEvent) == false) {
            return false;
        }
        ErrorOccurredEvent errorOccurredEvent = (ErrorOccurredEvent) object;
        if (!Intrinsics.areEqual(this.id, errorOccurredEvent.id)) { return false; }
        return this.errorCode == errorOccurredEvent.errorCode;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier combination. For example, code 5 hashes to
        // id.hashCode()*31 + 5, because Integer.hashCode returns the value itself.
        int result = this.id.hashCode() * 31;
        return Integer.hashCode(this.errorCode) + result;
    }

    @Override
    public final String toString() { return "ErrorOccurredEvent(id=" + this.id + ", errorCode=" + this.errorCode + ")"; }
}
