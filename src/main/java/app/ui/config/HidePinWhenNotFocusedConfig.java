/*
 * Config whose only setting, hiding the PIN when the field loses focus, is fixed to true, so every
 * instance equals every other.
 */
package app.ui.config;

public final class HidePinWhenNotFocusedConfig implements HidePinConfig {
    public final boolean hidePinWhenNotFocused = true;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HidePinWhenNotFocusedConfig)) return false;
        final HidePinWhenNotFocusedConfig other = (HidePinWhenNotFocusedConfig) obj;
        if (this.hidePinWhenNotFocused != other.hidePinWhenNotFocused) return false;
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; since the field
        // is always true, this is always 1231.
        return hidePinWhenNotFocused ? 1231 : 1237;
    }

    public final String toString() {
        return "Enabled(hidePinWhenNotFocused=" + hidePinWhenNotFocused + ")";
    }
}
