/*
 * Immutable WalletInfoListener value naming the Card2 a refresh is for. Two instances are equal
 * exactly when their owners are equal, so it can serve as a map key.
 */
package app.account;

import app.peldario.settings.Card2;

import kotlin.jvm.internal.Intrinsics;

public final class OnRefresh implements WalletInfoListener {

    public final Card2 owner;

    public OnRefresh(Card2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) 
            return true;
        if (!(object instanceof OnRefresh))
            return false;
        OnRefresh refresh = (OnRefresh) object;
        // Only the owner decides equality, and hashCode returns the owner's hash, so the two stay
        // consistent.
        return Intrinsics.areEqual(this.owner, refresh.owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final String toString() {
        return "OnRefresh(owner=" + this.owner + ")";
    }
}
