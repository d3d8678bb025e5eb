/*
 * Value holding the four texts of a dialog: title, message, cancel and open-settings button
 * titles. EnabledLocalAuthentication holds one and includes it in its own equals and hash.
 */
package app.auth4;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageFormatter;

public final class LocalAuthenticationNotAvailableDialogConfig {
    public final StringConfig cancelButtonTitle;
    public final StringConfig message;
    public final StringConfig openSettingsButtonTitle;
    public final StringConfig title;

    /**
     * Nothing is null-checked here; equals tolerates nulls via Intrinsics.areEqual, but hashCode
     * calls title and openSettingsButtonTitle directly and so needs those two non-null.
     */
    public LocalAuthenticationNotAvailableDialogConfig(StringConfig title, StringConfig message, StringConfig cancelButtonTitle, StringConfig openSettingsButtonTitle) {
        this.title = title;
        this.message = message;
        this.cancelButtonTitle = cancelButtonTitle;
        this.openSettingsButtonTitle = openSettingsButtonTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalAuthenticationNotAvailableDialogConfig)) {
            return false;
        }
        LocalAuthenticationNotAvailableDialogConfig localAuthenticationNotAvailableDialogConfig = (LocalAuthenticationNotAvailableDialogConfig) other;
        return Intrinsics.areEqual(this.title, localAuthenticationNotAvailableDialogConfig.title) && Intrinsics.areEqual(this.message, localAuthenticationNotAvailableDialogConfig.message) && Intrinsics.areEqual(this.cancelButtonTitle, localAuthenticationNotAvailableDialogConfig.cancelButtonTitle) && Intrinsics.areEqual(this.openSettingsButtonTitle, localAuthenticationNotAvailableDialogConfig.openSettingsButtonTitle);
    }

    @Override
    public final int hashCode() {
        // Folds title, message and cancelButtonTitle with multiplier 31, then adds the
        // open-settings title's hash, covering the same four fields equals compares.
        return this.openSettingsButtonTitle.hashCode() + MessageFormatter.combineHashes(MessageFormatter.combineHashes(this.title.hashCode() * 31, 31, this.message), 31, this.cancelButtonTitle);
    }

    @Override
    public final String toString() {
        return "LocalAuthenticationNotAvailableDialogConfig(title=" + this.title + ", message=" + this.message + ", cancelButtonTitle=" + this.cancelButtonTitle + ", openSettingsButtonTitle=" + this.openSettingsButtonTitle + ")";
    }
}
