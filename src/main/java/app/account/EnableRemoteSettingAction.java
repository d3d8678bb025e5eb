/*
 * RemoteSettingCommand that asks for one remote setting to be enabled with a BigDecimal value;
 * equality and hashing use both the id and the value.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class EnableRemoteSettingAction implements RemoteSettingCommand {

    public final RemoteSettingsId remoteSettingsId;

    public final BigDecimal value;

    public EnableRemoteSettingAction(RemoteSettingsId remoteSettingsId, BigDecimal value) {
        // Only remoteSettingsId goes through Intrinsics.checkNotNullParameter; value is stored as passed.
        Intrinsics.checkNotNullParameter(remoteSettingsId, "remoteSettingsId");
        this.remoteSettingsId = remoteSettingsId;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableRemoteSettingAction)) {
            return false;
        }
        EnableRemoteSettingAction that = (EnableRemoteSettingAction) other;
        if (!Intrinsics.areEqual(this.remoteSettingsId, that.remoteSettingsId)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so values 1.0 and 1.00 make two unequal actions.
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.remoteSettingsId.hashCode() * 31;
        // Hash is 31 * id hash + value hash; because this calls value.hashCode(), it needs a
        // non-null value.
        return this.value.hashCode() + i;
    }

    public final String toString() {
        return "OnEnable(remoteSettingsId=" + this.remoteSettingsId + ", value=" + this.value + ")";
    }
}
