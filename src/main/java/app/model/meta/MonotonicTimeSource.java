/*
 * Measures the time elapsed since a mark given in nanoseconds after MonotonicClockBase.startNanos.
 * It returns a raw Duration value and saturates instead of overflowing.
 */
package app.model.meta;

import kotlin.time.DurationUnitKt;

import card.CardParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public abstract class MonotonicTimeSource implements VersionedKey {
    public static long elapsedSince(long j) {
        int i = MonotonicClockBase.ZERO_INDEX;
        long nanoTime = System.nanoTime() - MonotonicClockBase.startNanos;
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        // The start mark is saturated at Long.MIN_VALUE or Long.MAX_VALUE.
        if (((j - 1) | 1) == Long.MAX_VALUE) {
            // One test catches both saturated marks: Long.MAX_VALUE minus one, or Long.MIN_VALUE
            // minus one after wrapping, each ORed with 1 gives Long.MAX_VALUE. A mark at the
            // positive end yields negative infinity, and a mark at the negative end yields
            // positive infinity.
            return Duration.negateRaw(j < 0 ? Duration.NEG_INFINITE : Duration.INFINITE);
        }
        long j4 = nanoTime - j;
        // The subtraction overflowed.
        if (((j4 ^ nanoTime) & ~(j4 ^ j)) < 0) {
            DurationUnit durationUnit2 = DurationUnit.MILLISECONDS;
            if (durationUnit.compareTo(durationUnit2) < 0) {
                long convertLong = DurationUnitKt.convertDurationUnit(1L, durationUnit2, durationUnit);
                // Splits both readings into whole milliseconds and leftover nanoseconds so that
                // each difference fits, then adds the two parts as durations.
                long j5 = nanoTime / convertLong - j / convertLong;
                long j6 = nanoTime % convertLong - j % convertLong;
                int i2 = Duration.ZERO;
                return Duration.addRaw(CardParser.toDuration(j5, durationUnit2), CardParser.toDuration(j6, durationUnit));
            }
            return Duration.negateRaw(j4 < 0 ? Duration.NEG_INFINITE : Duration.INFINITE);
        }
        return CardParser.toDuration(j4, durationUnit);
    }
}
