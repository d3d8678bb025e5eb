/*
 * Value holder for a range's bounds, step and optional bound labels. The constructor rejects null
 * label Optionals, and equality and hashing compare the doubles by their bit patterns.
 * AutoValue_TpmwRangeInputConfig_Range adds parcel writing, and TpmwRangeInputRangeBuilder and
 * TpmwRangeInputRangeCreator construct it.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import com.google.common.base.Optional;

abstract class $AutoValue_TpmwRangeInputConfig_Range extends TpmwRangeInputConfig.Range {

    public final double maximum;

    public final Optional<Integer> maximumLabel;

    public final double minimum;

    public final Optional<Integer> minimumLabel;

    /**
     * Value per seek bar increment: progress p maps to p * step + minimum, so step 0.5 with
     * minimum 10 turns progress 4 into 12.0.
     */
    public final double step;

    /**
     * No ordering between minimum and maximum and no sign of step is enforced here; only the two
     * label Optionals are checked.
     */
    public $AutoValue_TpmwRangeInputConfig_Range(final double maximum,
        final Optional<Integer> maximumLabel,
        final double minimum,
        final Optional<Integer> minimumLabel,
        final double step) {
        this.maximum = maximum;
        if (maximumLabel == null) {
            throw new NullPointerException("Null maximumLabel");
        } else {
            this.maximumLabel = maximumLabel;
        }
        this.minimum = minimum;
        if (minimumLabel == null) {
            throw new NullPointerException("Null minimumLabel");
        } else {
            this.minimumLabel = minimumLabel;
        }
        this.step = step;
    }

    @Override
    public double maximum() {
        return maximum;
    }

    @Override
    public Optional<Integer> maximumLabel() {
        return maximumLabel;
    }

    @Override
    public double minimum() {
        return minimum;
    }

    @Override
    public Optional<Integer> minimumLabel() {
        return minimumLabel;
    }

    @Override
    public double step() {
        return step;
    }

    @Override
    public final String toString() {
        return "Range{" +
            "maximum=" + maximum + ", " +
            "maximumLabel=" + maximumLabel + ", " +
            "minimum=" + minimum + ", " +
            "minimumLabel=" + minimumLabel + ", " +
            "step=" + step +
            "}";
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof TpmwRangeInputConfig.Range) {
            final $AutoValue_TpmwRangeInputConfig_Range that = ($AutoValue_TpmwRangeInputConfig_Range) o;
            // Comparing doubleToLongBits makes NaN equal to NaN and treats 0.0 and -0.0 as
            // different, unlike ==.
            return Double.doubleToLongBits(this.maximum)
                == Double.doubleToLongBits(that.maximum)
                && this.maximumLabel.equals(that.maximumLabel)
                && Double.doubleToLongBits(this.minimum)
                == Double.doubleToLongBits(that.minimum)
                && this.minimumLabel.equals(that.minimumLabel)
                && Double.doubleToLongBits(this.step)
                == Double.doubleToLongBits(that.step);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64 bits of each double into an int by XORing the high and low halves, as
        // Double.hashCode does. For example, 1.0 has bits 0x3FF0000000000000, which gives
        // 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(this.maximum) >>> 32) ^ Double.doubleToLongBits(this.maximum));
        h *= 1000003;
        h ^= this.maximumLabel.hashCode();
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(this.minimum) >>> 32) ^ Double.doubleToLongBits(this.minimum));
        h *= 1000003;
        h ^= this.minimumLabel.hashCode();
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(this.step) >>> 32) ^ Double.doubleToLongBits(this.step));
        return h;
    }

}
