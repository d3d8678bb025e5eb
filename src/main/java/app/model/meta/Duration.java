/*
 * Represents a time span packed into one long: the value is shifted left by one bit, and the low
 * bit flags the unit, nanoseconds or milliseconds. The static methods work directly on these raw
 * longs to add, negate, convert and format them. Instances only wrap a raw value for equality,
 * hashing, ordering and toString. INFINITE and NEG_INFINITE are the millisecond encodings of plus
 * and minus 4611686018427387903 and act as saturated ends, which arithmetic and formatting check
 * for first.
 */
package app.model.meta;

import kotlin.time.DurationUnitKt;

import card.CardParser;

import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class Duration implements Comparable {
    public static final int ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    // Value shifted left by one; the lowest bit set means milliseconds, clear means nanoseconds.
    public final long rawValue;

    static {
        ZERO = 0;
        int i = ThreadLocalPool.INIT;
        INFINITE = CardParser.durationOfMillis(4611686018427387903L);
        NEG_INFINITE = CardParser.durationOfMillis(-4611686018427387903L);
    }

    /**
     * Sums two raw durations. An infinite first operand wins, unless the second is infinite with
     * the opposite sign, which throws. A finite first operand with an infinite second returns the
     * second unchanged. Finite values in the same unit are added directly, while mixed units go
     * through plus with the millisecond operand first.
     */
    public static final long addRaw(long j, long j2) {
        boolean z = true;
        if (isInfinite(j)) {
            if (!isInfinite(j2) || (j ^ j2) >= 0) {
                z = false;
            }
            if (z) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            j2 = j;
        } else if (!isInfinite(j2)) {
            int i = ((int) j) & 1;
            if (i == (((int) j2) & 1)) {
                long j3 = (j >> 1) + (j2 >> 1);
                if (i != 0) {
                    j2 = CardParser.durationOfMillisNormalized(j3);
                } else {
                    // A nanosecond sum outside the range kept in nanoseconds is stored as whole
                    // milliseconds. The division truncates toward zero, so the sub-millisecond
                    // remainder is dropped.
                    j2 = (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) ? CardParser.durationOfNanos(j3) : CardParser.durationOfMillis(j3 / 1000000);
                }
            } else if (i == 1) {
                // Example: 1500 ms (raw 3001) plus 2000000 ns (raw 4000000) calls plus(1500,
                // 2000000). That moves 2 ms over and returns 1502000000 ns.
                j2 = plus(j >> 1, j2 >> 1);
            } else {
                j2 = plus(j2 >> 1, j >> 1);
            }
        }
        return j2;
    }

    /**
     * Builds text such as "1d 2h 3m 4.5s" from the absolute value. A zero middle unit is printed
     * when both a larger and a smaller unit are present, so one day and five seconds gives "1d 0h
     * 0m 5s". A negative value with more than one part is wrapped as "-(1h 30m)".
     */
    public static String formatValue(long j) {
        StringBuilder sb;
        boolean z;
        long absoluteValue;
        int hours;
        boolean z2;
        if (j == 0) {
            return "0s";
        }
        if (j == INFINITE) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        if (j < 0) {
            z = true;
        } else {
            z = false;
        }
        sb = new StringBuilder();
        if (z) {
            sb.append('-');
        }
        if (j < 0) {
            absoluteValue = negateRaw(j);
        } else {
            absoluteValue = j;
        }
        long convertTo = convertTo(absoluteValue, DurationUnit.DAYS);
        if (isInfinite(absoluteValue)) {
            hours = 0;
        } else {
            hours = (int) (convertTo(absoluteValue, DurationUnit.HOURS) % 24);
        }
        int i3 = isInfinite(absoluteValue) ? 0 : (int) (convertTo(absoluteValue, DurationUnit.MINUTES) % 60);
        int i4 = isInfinite(absoluteValue) ? 0 : (int) (convertTo(absoluteValue, DurationUnit.SECONDS) % 60);
        int nanosecondsPart2 = nanosecondsPart(absoluteValue);
        if (convertTo != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        boolean hasSeconds = i4 != 0 || nanosecondsPart2 != 0;
        int i = 0;
        if (z2) {
            sb.append(convertTo);
            sb.append('d');
            i++;
        }
        if (hours != 0 || (z2 && (i3 != 0 || hasSeconds))) {
            int i5 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
            i = i5;
        }
        if (i3 != 0 || (hasSeconds && (hours != 0 || z2))) {
            int i6 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(i3);
            sb.append('m');
            i = i6;
        }
        if (hasSeconds) {
            int i7 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            if (i4 != 0 || z2 || hours != 0 || i3 != 0) {
                appendFraction(sb, i4, nanosecondsPart2, 9, "s", false);
            } else if (nanosecondsPart2 >= 1000000) {
                appendFraction(sb, nanosecondsPart2 / 1000000, nanosecondsPart2 % 1000000, 6, "ms", false);
            } else if (nanosecondsPart2 >= 1000) {
                appendFraction(sb, nanosecondsPart2 / 1000, nanosecondsPart2 % 1000, 3, "us", false);
            } else {
                sb.append(nanosecondsPart2);
                sb.append("ns");
            }
            i = i7;
        }
        if (z && i > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }

    public static final boolean isInfinite(long j) {
        if (j != INFINITE && j != NEG_INFINITE) {
            return false;
        }
        return true;
    }

    /**
     * Negates the value bits and keeps the unit bit. For example, 3001 (1500 ms) becomes -3000 + 1
     * = -2999, which is -1500 ms.
     */
    public static final long negateRaw(long j) {
        int i = ThreadLocalPool.INIT;
        return ((-(j >> 1)) << 1) + (((int) j) & 1);
    }

    // Adds a millisecond value and a nanosecond value.
    public static final long plus(long j, long j2) {
        // Whole milliseconds in the nanosecond value are moved into the millisecond total. If that
        // total fits in nanoseconds, the result is exact; otherwise it is clamped to the infinite
        // range in milliseconds and the sub-millisecond rest is lost.
        long j3 = j2 / 1000000;
        long j4 = j + j3;
        if (-4611686018426L <= j4 && j4 < 4611686018427L) {
            return CardParser.durationOfNanos((j2 - (1000000 * j3)) + (j4 * 1000000));
        }
        return CardParser.durationOfMillis(RangesKt.coerceIn(j4, -4611686018427387903L, 4611686018427387903L));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Duration) || this.rawValue != ((Duration) obj).rawValue) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        return formatValue(this.rawValue);
    }

    /**
     * Appends the whole part, then the fraction padded on the left to the given width with
     * trailing zeros removed. When three or more digits remain, or when the flag is set, the digit
     * count is rounded up to a multiple of three. With width 6, 120000 prints as .12 and 123400 as
     * .123400.
     */
    public static final void appendFraction(StringBuilder sb, int i, int i2, int i3, String str, boolean z) {
        int i4;
        sb.append(i);
        if (i2 != 0) {
            sb.append('.');
            String padStart = StringsKt.padStart(String.valueOf(i2), i3, '0');
            int length = padStart.length() - 1;
            while (true) {
                i4 = -1;
                if (-1 >= length) {
                    break;
                } else if (padStart.charAt(length) != '0') {
                    i4 = length;
                    break;
                } else {
                    length--;
                }
            }
            int i5 = i4 + 1;
            if (z || i5 >= 3) {
                int i6 = ((i4 + 3) / 3) * 3;
                sb.append((CharSequence) padStart, 0, i6);
            } else {
                sb.append((CharSequence) padStart, 0, i5);
            }
        }
        sb.append(str);
    }

    /**
     * Infinities map to Long.MAX_VALUE and Long.MIN_VALUE. Other values convert the shifted value
     * from the unit that the low bit names.
     */
    public static final long convertTo(long j, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return DurationUnitKt.convertDurationUnit(j >> 1, (((int) j) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, durationUnit);
    }

    /**
     * Returns the part below one second, in nanoseconds. A millisecond value of 1500 gives 500 *
     * 1000000 = 500000000. Both results stay below one billion, so they fit in an int.
     */
    public static final int nanosecondsPart(long j) {
        int i;
        if (isInfinite(j)) {
            return 0;
        }
        if ((((int) j) & 1) == 1) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            return (int) ((j >> 1) % 1000) * 1000000;
        }
        return (int) ((j >> 1) % 1000000000);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Duration duration = (Duration) obj;
        long j3 = duration.rawValue;
        long j4 = this.rawValue;
        long j5 = j4 ^ j3;
        // When the signs differ or the unit bits are equal, the raw order matches the value order,
        // so the raw longs are compared directly.
        if (j5 < 0 || (((int) j5) & 1) == 0) {
            return Intrinsics.compare(j4, j3);
        }
        // Same sign but different units: compare by the unit bit.
        int i = (((int) j4) & 1) - (((int) j3) & 1);
        if (j4 < 0) {
            i = -i;
        }
        return i;
    }

    public Duration(long j) {
        this.rawValue = j;
    }
}
