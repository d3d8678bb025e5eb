/*
 * Immutable value holding three StringConfig texts for the PIN confirmation step: its title, the
 * confirm button label and the error shown when the two PINs differ. equals compares all three
 * fields, and hashCode and toString combine them in declaration order.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPinConfig {
    public final StringConfig title;
    public final StringConfig confirmButton;
    public final StringConfig pinNotMatchingError;

    public ConfirmPinConfig(StringConfig stringConfig, StringConfig stringConfig2, StringConfig stringConfig3) {
        this.title = stringConfig;
        this.confirmButton = stringConfig2;
        this.pinNotMatchingError = stringConfig3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPinConfig)) {
            return false;
        }
        ConfirmPinConfig confirmPinConfig = (ConfirmPinConfig) obj;
        // Intrinsics.areEqual accepts nulls, so equals works even where hashCode would throw.
        if (!Intrinsics.areEqual(this.title, confirmPinConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmButton, confirmPinConfig.confirmButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinNotMatchingError, confirmPinConfig.pinNotMatchingError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode directly on title and pinNotMatchingError, so both must be non-null;
        // confirmButton goes to MessageFormatter.combineHash together with title's hash times 31
        // and the value 31.
        return MessageFormatter.combineHash(this.title.hashCode() * 31, 31, this.confirmButton) + this.pinNotMatchingError.hashCode();
    }

    public String toString() {
        StringConfig stringConfig = this.title;
        StringConfig stringConfig2 = this.confirmButton;
        StringConfig stringConfig3 = this.pinNotMatchingError;
        return "ConfirmPinConfig(title=" + stringConfig + ", confirmButton=" + stringConfig2 + ", pinNotMatchingError=" + stringConfig3 + ")";
    }
}
