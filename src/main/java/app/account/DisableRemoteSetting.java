/*
 * CardAction that names one remote setting by its id; two instances are equal exactly when their
 * ids are equal, so they can serve as map keys or be deduplicated.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;
import kotlin.jvm.internal.Intrinsics;

public final class DisableRemoteSetting implements CardAction {

    public final RemoteSettingsId remoteSettingsId;

    public DisableRemoteSetting(RemoteSettingsId remoteSettingsId) {
        // Rejects a null id when the object is built, which also keeps hashCode from throwing.
        Intrinsics.checkNotNullParameter(remoteSettingsId, "remoteSettingsId");
        this.remoteSettingsId = remoteSettingsId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisableRemoteSetting)) {
            return false;
        }
        DisableRemoteSetting that = (DisableRemoteSetting) other;
        if (!Intrinsics.areEqual(this.remoteSettingsId, that.remoteSettingsId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.remoteSettingsId.hashCode();
    }

    public final String toString() {
        // Prints the label OnDisable instead of the class name.
        return "OnDisable(remoteSettingsId=" + this.remoteSettingsId + ')';
    }
}
