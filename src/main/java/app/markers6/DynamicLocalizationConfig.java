/*
 * Wraps one StringConfig as a value: two instances are equal when their fallbackText values are
 * equal, and hashCode and toString derive from that same field.
 */
package app.markers6;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicLocalizationConfig {
    public final StringConfig fallbackText;

    public DynamicLocalizationConfig(StringConfig stringConfig) {
        this.fallbackText = stringConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicLocalizationConfig)) {
            return false;
        }
        DynamicLocalizationConfig dynamicLocalizationConfig = (DynamicLocalizationConfig) obj;
        return Intrinsics.areEqual(this.fallbackText, dynamicLocalizationConfig.fallbackText);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so fallbackText must be non-null here.
        return this.fallbackText.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicLocalizationConfig(fallbackText=" + this.fallbackText + ")";
    }
}
