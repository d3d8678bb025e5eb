/*
 * Value object for the flexible PIN screen: enter and confirm prompts, a hint, and two int
 * settings for the visibility toggle and the icon. Equality checks all five fields, the texts
 * null-safely and the ints by value.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class FlexiblePinConfig {
    public final StringConfig enterPinText;
    public final StringConfig confirmPinText;
    public final StringConfig hint;
    public final int pinVisibilityToggle;
    public final int icon;

    public FlexiblePinConfig(StringConfig enterPinText, StringConfig confirmPinText, StringConfig hint, int pinVisibilityToggle, int icon) {
        this.enterPinText = enterPinText;
        this.confirmPinText = confirmPinText;
        this.hint = hint;
        this.pinVisibilityToggle = pinVisibilityToggle;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlexiblePinConfig)) return false;
        final FlexiblePinConfig other = (FlexiblePinConfig) obj;
        if (!Intrinsics.areEqual(this.enterPinText, other.enterPinText)) return false;
        if (!Intrinsics.areEqual(this.confirmPinText, other.confirmPinText)) return false;
        if (!Intrinsics.areEqual(this.hint, other.hint)) return false;
        if (this.pinVisibilityToggle != other.pinVisibilityToggle) return false;
        if (this.icon != other.icon) return false;
        return true;
    }

    public final int hashCode() {
        // The three text fields must be non-null. With text hashes 1, 2 and 3, toggle 4 and icon
        // 5, the steps give 33, then 1026, then 31810, then 986115.
        int h = enterPinText.hashCode();
        h = h * 31 + confirmPinText.hashCode();
        h = h * 31 + hint.hashCode();
        h = h * 31 + pinVisibilityToggle;
        h = h * 31 + icon;
        return h;
    }

    public final String toString() {
        // Printed under the label Flexible, not under the class name.
        return "Flexible(enterPinText=" + enterPinText + ", confirmPinText=" + confirmPinText + ", hint=" + hint + ", pinVisibilityToggle=" + pinVisibilityToggle + ", icon=" + icon + ")";
    }
}
