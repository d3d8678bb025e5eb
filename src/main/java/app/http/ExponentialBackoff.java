/*
 * Supplies the wait before a retry: a base delay of two seconds raised to a power chosen from the
 * attempt number. The attempt is clamped to 1..3 and the power is 4 minus that. Attempt 1 (or
 * anything lower) waits 2^3 = 8 seconds, attempt 2 waits 4 seconds, and attempt 3 or higher waits
 * 2 seconds.
 */
package app.http;

import conversion.CardParser;

import decode.DecodeState;

import kotlin.time.DurationUnitKt;

import kotlin.jvm.internal.Intrinsics;

import app.model.meta.Duration;
import kotlin.time.DurationUnit;

public final class ExponentialBackoff implements DelayProvider {

    /**
     * Holds the raw long form of a duration, with the value shifted left one bit and the unit flag
     * in the low bit, which get decodes.
     */
    public final long baseDelay;

    public ExponentialBackoff() {
        DurationUnit unit = DurationUnit.SECONDS;
        this.baseDelay = CardParser.toDuration(2L, unit);
    }

    @Override // app.http.DelayProvider
    public final long get(int attempt) {
        long d = this.baseDelay;
        // Clamping keeps power at 3, 2 or 1: attempt 0 or a negative attempt behaves like 1, and
        // attempt 10 behaves like 3.
        int power = 4 - DecodeState.coerceIn(attempt, 1, 3);
        DurationUnit ms = DurationUnit.SECONDS;
        int initFlag = Duration.INIT_FLAG;
        Intrinsics.checkNotNullParameter(ms, "unit");
        // The infinite sentinels map straight to positive or negative infinity, so pow keeps them
        // infinite. Any other value is turned into seconds as a double, raised to power, and built
        // back into a duration in seconds, e.g. 2.0 ^ 3 = 8.0 seconds.
        long infinite = Duration.INFINITE;
        // the lowest bit of the raw value tells whether it holds nanoseconds or milliseconds
        return CardParser.toDuration((Math.pow(d == infinite ? Double.POSITIVE_INFINITY : d == Duration.NEG_INFINITE ? Double.NEGATIVE_INFINITY : DurationUnitKt.convertDurationUnit((double) (d >> 1), (((int) d) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, ms), power)), ms);
    }
}
