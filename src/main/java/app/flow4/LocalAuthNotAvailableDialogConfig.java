/*
 * Holds four text configs: title, message, cancel label and open-settings label.
 * BiometricAuthEnabledConfig carries one of these. Value equality compares the four fields in that
 * order with null-tolerant Intrinsics.areEqual and stops at the first mismatch.
 */
package app.flow4;

import app.format.MessageFormatter;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAuthNotAvailableDialogConfig {
    public final StringConfig title;
    public final StringConfig message;
    public final StringConfig cancelButtonTitle;
    /**
     * No method in this class reads the button labels. Whatever builds the dialog maps them to its
     * buttons.
     */
    public final StringConfig openSettingsButtonTitle;

    public LocalAuthNotAvailableDialogConfig(StringConfig title, StringConfig message, StringConfig cancelButtonTitle, StringConfig openSettingsButtonTitle) {
        this.title = title;
        this.message = message;
        this.cancelButtonTitle = cancelButtonTitle;
        this.openSettingsButtonTitle = openSettingsButtonTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalAuthNotAvailableDialogConfig)) {
            return false;
        }
        LocalAuthNotAvailableDialogConfig localAuthNotAvailableDialogConfig = (LocalAuthNotAvailableDialogConfig) other;
        if (!Intrinsics.areEqual(this.title, localAuthNotAvailableDialogConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, localAuthNotAvailableDialogConfig.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelButtonTitle, localAuthNotAvailableDialogConfig.cancelButtonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openSettingsButtonTitle, localAuthNotAvailableDialogConfig.openSettingsButtonTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title hash times 31 is the seed. message and cancelButtonTitle are folded in through
        // MessageFormatter.accumulate with multiplier 31, and openSettingsButtonTitle is then
        // added without a multiplier. Unlike equals, this dereferences title and
        // openSettingsButtonTitle directly, so both must be non-null.
        return this.openSettingsButtonTitle.hashCode() + MessageFormatter.accumulate(MessageFormatter.accumulate(this.title.hashCode() * 31, 31, this.message), 31, this.cancelButtonTitle);
    }

    @Override
    public String toString() {
        return "LocalAuthenticationNotAvailableDialogConfig(title=" + this.title + ", message=" + this.message + ", cancelButtonTitle=" + this.cancelButtonTitle + ", openSettingsButtonTitle=" + this.openSettingsButtonTitle + ")";
    }
}
