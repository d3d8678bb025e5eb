/*
 * Value holder for a range input's configuration. The constructor null-checks every field except
 * range, the accessors expose the fields, and toString, equals and hashCode cover all five.
 * TpmwRangeInputConfigBuilder and TpmwRangeInputConfigCreator construct the parcelable subclass
 * AutoValue_TpmwRangeInputConfig. The activity and the done listener cast to this class to read
 * title and current.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import com.google.common.base.Optional;
import com.albedor.tpmw.ui.components.util.StringConfig;

abstract class $AutoValue_TpmwRangeInputConfig extends TpmwRangeInputConfig {

    /**
     * Read directly by TpmwRangeInputActivity for the toolbar text, because TpmwRangeInputConfig
     * declares no accessor for it.
     */
    public final StringConfig title;

    /**
     * The only field that may be null; equals and hashCode handle it separately.
     */
    public final TpmwRangeInputConfig.Range range;

    /**
     * Absent means there is no starting value; when it is present, the done listener compares the
     * chosen value against it.
     */
    public final Optional<Double> current;

    public final Optional<Integer> currentLabel;

    public final Optional<String> currencyCode;

    public $AutoValue_TpmwRangeInputConfig(final StringConfig title,
        final TpmwRangeInputConfig.Range range,
        final Optional<Double> current,
        final Optional<Integer> currentLabel,
        final Optional<String> currencyCode) {
        // Optionals must be passed as Optional.absent() rather than null. A builder that leaves
        // current, currentLabel or currencyCode unset therefore fails here with
        // NullPointerException.
        if (title == null) {
            throw new NullPointerException("Null title");
        } else {
            this.title = title;
        }
        this.range = range; // Nullable
        if (current == null) {
            throw new NullPointerException("Null current");
        } else {
            this.current = current;
        }
        if (currentLabel == null) {
            throw new NullPointerException("Null currentLabel");
        } else {
            this.currentLabel = currentLabel;
        }
        if (currencyCode == null) {
            throw new NullPointerException("Null currencyCode");
        } else {
            this.currencyCode = currencyCode;
        }
    }

    @Override
    public TpmwRangeInputConfig.Range range() {
        return range;
    }

    @Override
    public Optional<Double> current() {
        return current;
    }

    @Override
    public Optional<Integer> currentLabel() {
        return currentLabel;
    }

    @Override
    public Optional<String> currencyCode() {
        return currencyCode;
    }

    @Override
    public final String toString() {
        return "TpmwRangeInputConfig{" +
            "title=" + title + ", " +
            "range=" + range + ", " +
            "current=" + current + ", " +
            "currentLabel=" + currentLabel + ", " +
            "currencyCode=" + currencyCode +
            "}";
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof TpmwRangeInputConfig) {
            final $AutoValue_TpmwRangeInputConfig that = ($AutoValue_TpmwRangeInputConfig) o;
            // Compares each field with equals; range is compared null-safely, so two null ranges
            // match.
            return this.title.equals(that.title)
                && (this.range == null ? that.range == null : this.range.equals(that.range))
                && this.current.equals(that.current)
                && this.currentLabel.equals(that.currentLabel)
                && this.currencyCode.equals(that.currencyCode);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starting from 1, each field is mixed in by multiplying by 1000003 and XORing its hash,
        // with int overflow wrapping. A null range mixes in 0, which is consistent with equals
        // treating two null ranges as equal.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.range == null) ? 0 : this.range.hashCode();
        h *= 1000003;
        h ^= this.current.hashCode();
        h *= 1000003;
        h ^= this.currentLabel.hashCode();
        h *= 1000003;
        h ^= this.currencyCode.hashCode();
        return h;
    }

}
