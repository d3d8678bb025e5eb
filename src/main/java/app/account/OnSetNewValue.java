/*
 * Immutable InitialViewState value carrying a new string value for one remote setting id. Equality
 * and hashing use both fields, so the same id with a different value is a different event.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;

import kotlin.jvm.internal.Intrinsics;

public final class OnSetNewValue implements InitialViewState {

    public final RemoteSettingsId remoteSettingsId;
    public final String value;

    /**
     * Neither argument is checked for null, yet hashCode dereferences both, so callers must pass
     * non-null values.
     */
    public OnSetNewValue(RemoteSettingsId remoteSettingsId, String value) {
        this.remoteSettingsId = remoteSettingsId;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OnSetNewValue))
            return false;
        OnSetNewValue newValue = (OnSetNewValue) other;
        return Intrinsics.areEqual(this.remoteSettingsId, newValue.remoteSettingsId) && Intrinsics.areEqual(this.value, newValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.remoteSettingsId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OnSetNewValue(remoteSettingsId=" + this.remoteSettingsId + ", value=" + this.value + ")";
    }
}
