/*
 * Immutable value that pairs a RemoteSettingsId with a CurrencySettingState. Its equals and
 * hashCode compare by value, so two updates with the same id and state are equal.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRemoteUpdate {

    public final RemoteSettingsId id;
    public final CurrencySettingState state;

    public CurrencyRemoteUpdate(RemoteSettingsId id, CurrencySettingState state) {
        this.id = id;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRemoteUpdate)) {
            return false;
        }
        CurrencyRemoteUpdate that = (CurrencyRemoteUpdate) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 * id hash + state hash, so id hash 1 and state hash 2 give 33; both fields
        // must be non-null or this throws NullPointerException.
        int i = this.id.hashCode() * 31;
        return this.state.hashCode() + i;
    }

    public final String toString() {
        return "CurrencyRemoteSetting(id=" + this.id + ", state=" + this.state + ")";
    }
}
