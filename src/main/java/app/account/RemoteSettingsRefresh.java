/*
 * Immutable pairing of a Card2 owner with the InfoListener state of its refresh. Equality and
 * hashing use both fields. A RefreshState singleton compares by identity, while a RefreshError
 * compares by its exception.
 */
package app.account;

import app.peldario.settings.Card2;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSettingsRefresh {

    public final Card2 owner;
    public final InfoListener state;
    
    public RemoteSettingsRefresh(Card2 owner, InfoListener state) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        // Only the owner is null-checked here. equals and hashCode call methods on state, so state
        // must also be non-null.
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) 
            return true;
        if (!(object instanceof RemoteSettingsRefresh))
            return false;
        RemoteSettingsRefresh refresh = (RemoteSettingsRefresh) object;
        return Intrinsics.areEqual(this.owner, refresh.owner) && this.state.equals(refresh.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RemoteSettingsRefresh(owner=" + this.owner + ", state=" + this.state + ")";
    }
}
