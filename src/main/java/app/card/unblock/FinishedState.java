/*
 * Unblock state stamped with the wall-clock time at which it was created; UnblockCardManager
 * stores one under a trxId when an unblock finishes.
 */
package app.card.unblock;

import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedState extends BooleanCheck {

    public final Timestamp2 timestamp;

    public FinishedState() {
        // The time is read here rather than passed in, so each instance records the moment it was
        // built.
        this.timestamp = new Timestamp2(System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinishedState)) return false;
        FinishedState o = (FinishedState) other;
        if (!Intrinsics.areEqual(this.timestamp, o.timestamp)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp.milliseconds);
    }

    @Override
    public final String toString() {
        return "Finished(timestamp=" + this.timestamp + ')';
    }
}
