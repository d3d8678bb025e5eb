/*
 * Mutable builder whose public fields are assigned directly and then turned into a config by
 * build().
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import com.google.common.base.Optional;
import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Builder for {@link TpmwRangeInputConfig}.
 */
public final class TpmwRangeInputConfigBuilder extends TpmwRangeInputConfigBuilderBase {
    public StringConfig title;
    public TpmwRangeInputConfig.Range range;
    public Optional<Double> current;
    public Optional<Integer> currentLabel;
    public Optional<String> currencyCode;

    public final TpmwRangeInputConfig build() {
        // Only title is checked here. The constructor then rejects a null current, currentLabel or
        // currencyCode, so each must be set, at least to Optional.absent().
        if (title == null) {
            throw new IllegalStateException("Missing required properties: title");
        }
        return new AutoValue_TpmwRangeInputConfig(title, range, current, currentLabel, currencyCode);
    }
}
