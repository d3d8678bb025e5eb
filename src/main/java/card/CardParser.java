package card;

import kotlin.ranges.RangesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Builds the raw values of app.model.meta.Duration: the value shifted left by one, the lowest bit
 * set for milliseconds and clear for nanoseconds (kotlin.time's encoding).
 */
public final class CardParser {
    /** The largest duration in milliseconds; its raw value is the infinite duration. */
    private static final long MAX_MILLIS = 4611686018427387903L;
    /** The largest millisecond count that still fits in the nanosecond form. */
    private static final long MAX_NANOS_IN_MILLIS = 4611686018426L;

    private CardParser() {
    }

    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1;
    }

    public static long durationOfNanos(long nanos) {
        return nanos << 1;
    }

    /** Milliseconds in the nanosecond form when they fit, else in milliseconds, capped at infinite. */
    public static long durationOfMillisNormalized(long millis) {
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) {
            return durationOfNanos(millis * 1000000);
        }
        return durationOfMillis(RangesKt.coerceIn(millis, -MAX_MILLIS, MAX_MILLIS));
    }

    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** toDuration under the name PendingExecutionsConfig calls. */
    public static long durationOf(long value, DurationUnit unit) {
        return toDuration(value, unit);
    }
}
