/*
 * Block state for a completed block, stamped with the wall-clock time at which it was created.
 */
package app.state.coroutines;

import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Finished extends BlockCardState {

    public final Timestamp2 timestamp;

    public Finished() {
        // Two Finished states made at different milliseconds, say 1000 and 1001, compare unequal,
        // so each new one counts as a change to the state map.
        Timestamp2 now = new Timestamp2(System.currentTimeMillis());
        this.timestamp = now;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finished)) {
            return false;
        }
        Finished finished = (Finished) obj;
        if (!Intrinsics.areEqual(this.timestamp, finished.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp.milliseconds);
    }

    @Override
    public final String toString() {
        return "Finished(timestamp=" + this.timestamp + ")";
    }
}
