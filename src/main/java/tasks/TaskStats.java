/*
 * Immutable value holding a start time mark, a duration and an optional result string, compared by
 * value. equals compares all three fields and uses a null-aware check for result. hashCode
 * combines the mark's value, the duration amount cut to an int, and the result's hash.
 */
package tasks;

import timing.PanSnapshot;
import timing.Quota;
import kotlin.jvm.internal.Intrinsics;

public final class TaskStats {

    /** Start time mark. */
    public final PanSnapshot started;

    /** Task duration. */
    public final Quota duration;

    /** Task result; may be null. */
    public final String result;

    /**
     * @param duration task duration
     */
    public TaskStats(PanSnapshot started, Quota duration, String result) {
        this.started = started;
        this.duration = duration;
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof TaskStats that)) {
            return false;
        }

        if (!this.started
                .equals(that.started)) {
            return false;
        }

        if (!this.duration
                .equals(that.duration)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        var result = Long.hashCode(started.value);
        // The cast keeps only the low 32 bits of amount, so amounts that differ by a multiple of
        // 2^32 add the same value to the hash.
        result = 31 * result + (int) this.duration.amount;
        result = 31 * result + (this.result == null ? 0 : this.result.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        return "TaskStats(started=" + started + ", duration=" + duration +
                ", result=" + result + ")";
    }

}
