/*
 * Immutable value recording that changing one remote setting, identified by RemoteSettingsId,
 * failed with an ApiException. Equality and hashing use both fields.
 */
package app.account;

import app.error.ApiException;

import app.remote.settings.RemoteSettingsId;

import kotlin.jvm.internal.Intrinsics;

public final class StringChangeError {

    public final RemoteSettingsId id;
    public final ApiException error;

    /**
     * Neither argument is null-checked, yet hashCode calls hashCode on both, so both must be
     * non-null.
     */
    public StringChangeError(RemoteSettingsId id, ApiException error) {
        this.id = id;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StringChangeError))
            return false;
        StringChangeError change = (StringChangeError) other;
        return Intrinsics.areEqual(this.id, change.id) && Intrinsics.areEqual(this.error, change.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StringChangeError(id=" + this.id + ", error=" + this.error + ")";
    }
}
