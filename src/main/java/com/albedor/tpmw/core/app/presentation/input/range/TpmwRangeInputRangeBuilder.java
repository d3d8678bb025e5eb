/*
 * Builder for a range whose public fields are set directly. setFlags records which of maximum,
 * minimum and step were set, and build() names any that are missing.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import com.google.common.base.Optional;

import util.StringBuilders;

/**
 * Builder for {@link TpmwRangeInputConfig.Range}.
 */
public final class TpmwRangeInputRangeBuilder extends TpmwRangeInputRangeBuilderBase {
    public double maximum;
    public Optional<Integer> maximumLabel;
    public double minimum;
    public Optional<Integer> minimumLabel;
    public double step;
    /** Bits of the required properties that are set: 1 maximum, 2 minimum, 4 step. */
    public byte setFlags;

    public final TpmwRangeInputConfig.Range build() {
        // With only maximum and step set, setFlags is 5 (1 | 4), so only the 2 bit is clear and
        // only " minimum" is appended to the message.
        if (setFlags != 7) {
            final StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" maximum");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" minimum");
            }
            if ((setFlags & 4) == 0) {
                missing.append(" step");
            }
            final String message = StringBuilders.concat("Missing required properties:", missing);
            throw new IllegalStateException(message);
        }
        // The labels are not tracked by setFlags; if they are left null, the Range constructor
        // throws.
        return new AutoValue_TpmwRangeInputConfig_Range(maximum, maximumLabel, minimum, minimumLabel, step);
    }
}
