/*
 * Value object with the text for the PIN entry screen: a title, a continue button, an
 * invalid-format error and an optional footer. Equality compares all four fields, and the hash
 * combines them in the same order.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class EnterPinConfig {
    public final StringConfig title;
    public final StringConfig continueButton;
    public final StringConfig invalidPinFormatError;
    public final FooterConfig footerConfig;

    public EnterPinConfig(StringConfig title, StringConfig continueButton, StringConfig invalidPinFormatError, FooterConfig footerConfig) {
        this.title = title;
        this.continueButton = continueButton;
        this.invalidPinFormatError = invalidPinFormatError;
        this.footerConfig = footerConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EnterPinConfig)) return false;
        final EnterPinConfig other = (EnterPinConfig) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.continueButton, other.continueButton)) return false;
        if (!Intrinsics.areEqual(this.invalidPinFormatError, other.invalidPinFormatError))
            return false;
        // footerConfig is compared null-safely, so two configs without a footer are equal when the
        // rest match.
        if (!Intrinsics.areEqual(this.footerConfig, other.footerConfig)) return false;
        return true;
    }

    public final int hashCode() {
        // The three text fields must be non-null; only footerConfig may be null, and then it adds
        // 0. With hashes 1, 2 and 3 and no footer: ((1*31+2)*31+3)*31+0 = 31806.
        int result = title.hashCode();
        result = result * 31 + continueButton.hashCode();
        result = result * 31 + invalidPinFormatError.hashCode();
        result = result * 31 + (footerConfig == null ? 0 : footerConfig.hashCode());
        return result;
    }

    public final String toString() {
        return "EnterPinConfig(title=" + title + ", continueButton=" + continueButton + ", invalidPinFormatError=" + invalidPinFormatError + ", footerConfig=" + footerConfig + ")";
    }
}
