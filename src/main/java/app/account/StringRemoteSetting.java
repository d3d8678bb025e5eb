/*
 * Immutable value pairing a remote setting id with its AccountEvent state. Two values are equal
 * only when both id and state match, so a state change yields a new, unequal value.
 */
package app.account;

import app.remote.settings.RemoteSettingsId;

import kotlin.jvm.internal.Intrinsics;

public final class StringRemoteSetting {

    public final RemoteSettingsId id;
    public final AccountEvent state;

    /**
     * Arguments are not null-checked, but hashCode dereferences both, so pass non-null values.
     */
    public StringRemoteSetting(RemoteSettingsId id, AccountEvent state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StringRemoteSetting))
            return false;
        StringRemoteSetting stringRemoteSetting = (StringRemoteSetting) other;
        return Intrinsics.areEqual(this.id, stringRemoteSetting.id) && Intrinsics.areEqual(this.state, stringRemoteSetting.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StringRemoteSetting(id=" + this.id + ", state=" + this.state + ")";
    }
}
