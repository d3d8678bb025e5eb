/*
 * RemoteSettingCommand that asks for one remote setting, named by its id, to be disabled; two
 * instances are equal exactly when their ids are equal.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;
import kotlin.jvm.internal.Intrinsics;

public final class DisableRemoteSettingAction implements RemoteSettingCommand {

    public final RemoteSettingsId remoteSettingsId;

    public DisableRemoteSettingAction(RemoteSettingsId remoteSettingsId) {
        // Rejects a null id when the object is built, so hashCode can safely call
        // remoteSettingsId.hashCode().
        Intrinsics.checkNotNullParameter(remoteSettingsId, "remoteSettingsId");
        this.remoteSettingsId = remoteSettingsId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisableRemoteSettingAction)) {
            return false;
        }
        DisableRemoteSettingAction that = (DisableRemoteSettingAction) other;
        if (!Intrinsics.areEqual(this.remoteSettingsId, that.remoteSettingsId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.remoteSettingsId.hashCode();
    }

    public final String toString() {
        // Prints the label OnDisable, which DisableRemoteSetting also uses.
        return "OnDisable(remoteSettingsId=" + this.remoteSettingsId + ")";
    }
}
