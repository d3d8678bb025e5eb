/*
 * Immutable numeric setting: key, editability, sync state, an optional BigDecimal value, an
 * optional allowed range and an optional currency code. All six fields take part in equals,
 * hashCode and toString, so any change, a pending state included, produces an unequal object.
 */
package app.peldario.settings;

import com.google.common.base.Optional;

import java.math.BigDecimal;

public final class RangeSetting implements Setting {

    public final String key;
    public final boolean editable;
    public final SettingState state;
    public final Optional<BigDecimal> value;
    public final Optional<SettingRange> range;
    public final Optional<String> currencyCode;

    public RangeSetting(String key, boolean editable, SettingState state, Optional<BigDecimal> value, Optional<SettingRange> range, Optional<String> currencyCode) {
        this.key = key;
        this.editable = editable;
        this.state = state;
        this.value = value;
        this.range = range;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RangeSetting) {
            RangeSetting other = (RangeSetting) obj;
            // BigDecimal.equals depends on scale: a value of 1.0 is not equal to 1.00, so two
            // settings that differ only in scale compare unequal, and the same holds inside the
            // range.
            return this.key.equals(other.key) && this.editable == other.editable && this.state.equals(other.state) && this.value.equals(other.value) && this.range.equals(other.range) && this.currencyCode.equals(other.currencyCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other settings, with one multiply-and-xor step per extra field; the
        // result wraps silently on int overflow.
        return ((((((((((this.key.hashCode() ^ 1000003) * 1000003) ^ (this.editable ? 1231 : 1237)) * 1000003) ^ this.state.hashCode()) * 1000003) ^ this.value.hashCode()) * 1000003) ^ this.range.hashCode()) * 1000003) ^ this.currencyCode.hashCode();
    }

    @Override
    public final String toString() {
        return "TpmwRangeSetting{key=" + this.key + ", editable=" + this.editable + ", state=" + this.state + ", value=" + this.value + ", range=" + this.range + ", currencyCode=" + this.currencyCode + "}";
    }
}
