/*
 * Immutable pair of a RemoteSettingsId and its SwitchState; two instances are equal when both the
 * id and the state are equal.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSwitch {

    public final RemoteSettingsId id;
    public final SwitchState state;

    public RemoteSwitch(RemoteSettingsId id, SwitchState state) {
        this.id = id;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteSwitch)) {
            return false;
        }
        RemoteSwitch that = (RemoteSwitch) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // States compare by their own equals, so EnabledState(true) and DisabledState(true) are
        // not equal.
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        // Hash is 31 * id hash + state hash; both fields must be non-null.
        return this.state.hashCode() + i;
    }

    public final String toString() {
        return "SwitchRemoteSetting(id=" + this.id + ", state=" + this.state + ")";
    }
}
