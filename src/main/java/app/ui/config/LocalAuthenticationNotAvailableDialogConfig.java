/*
 * Value object with the four texts of the dialog shown when local authentication is unavailable:
 * title, message, cancel button and open-settings button. Equality compares each text null-safely
 * in that order, and the hash folds the same fields with a multiplier of 31.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAuthenticationNotAvailableDialogConfig {
    public final StringConfig title;
    public final StringConfig message;
    public final StringConfig cancelButtonTitle;
    public final StringConfig openSettingsButtonTitle;

    public LocalAuthenticationNotAvailableDialogConfig(StringConfig title, StringConfig message, StringConfig cancelButtonTitle, StringConfig openSettingsButtonTitle) {
        this.title = title;
        this.message = message;
        this.cancelButtonTitle = cancelButtonTitle;
        this.openSettingsButtonTitle = openSettingsButtonTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalAuthenticationNotAvailableDialogConfig)) return false;
        final LocalAuthenticationNotAvailableDialogConfig other = (LocalAuthenticationNotAvailableDialogConfig) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (!Intrinsics.areEqual(this.cancelButtonTitle, other.cancelButtonTitle)) return false;
        if (!Intrinsics.areEqual(this.openSettingsButtonTitle, other.openSettingsButtonTitle))
            return false;
        return true;
    }

    public final int hashCode() {
        // All four fields must be non-null here. With hashes 1, 2, 3 and 4, the steps give 1, then
        // 33, then 1026, then 31810.
        int h = title.hashCode();
        h = h * 31 + message.hashCode();
        h = h * 31 + cancelButtonTitle.hashCode();
        h = h * 31 + openSettingsButtonTitle.hashCode();
        return h;
    }

    public final String toString() {
        return "LocalAuthenticationNotAvailableDialogConfig(title=" + title + ", message=" + message + ", cancelButtonTitle=" + cancelButtonTitle + ", openSettingsButtonTitle=" + openSettingsButtonTitle + ")";
    }
}
