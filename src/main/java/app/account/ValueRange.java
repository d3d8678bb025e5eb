/*
 * Immutable numeric range given by a BigDecimal minimum, maximum and step, all required non-null.
 * It does not check that the minimum is below the maximum or that the step is positive.
 */
package app.account;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ValueRange {

    public final BigDecimal minValue, maxValue, step;

    public ValueRange(BigDecimal minValue, BigDecimal maxValue, BigDecimal step) {
        Intrinsics.checkNotNullParameter(minValue, "minValue");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        Intrinsics.checkNotNullParameter(step, "step");
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ValueRange))
            return false;
        ValueRange range = (ValueRange) other;
        // BigDecimal equality counts scale, so a step of 0.5 and a step of 0.50 make unequal
        // ranges.
        return Intrinsics.areEqual(this.minValue, range.minValue) && Intrinsics.areEqual(this.maxValue, range.maxValue) && Intrinsics.areEqual(this.step, range.step);
    }

    @Override
    public final int hashCode() {
        // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((this.minValue.hashCode() * 31 + this.maxValue.hashCode()) * 31) + this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "Range(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", step=" + this.step + ")";
    }
}
