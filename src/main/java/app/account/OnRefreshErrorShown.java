/*
 * Immutable WalletInfoListener value pairing a Card2 owner with the ApiException raised while
 * refreshing it. Both must be non-null when it is built, and equality, hashing and text all use
 * the pair.
 */
package app.account;

import app.error.ApiException;

import app.peldario.settings.Card2;

import kotlin.jvm.internal.Intrinsics;

public final class OnRefreshErrorShown implements WalletInfoListener {

    public final Card2 owner;
    public final ApiException exception;

    public OnRefreshErrorShown(Card2 owner, ApiException exception) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) 
            return true;
        if (!(object instanceof OnRefreshErrorShown))
            return false;
        OnRefreshErrorShown errorShown = (OnRefreshErrorShown) object;
        return Intrinsics.areEqual(this.owner, errorShown.owner) && Intrinsics.areEqual(this.exception, errorShown.exception);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the owner hash plus the exception hash, so owner 2 and exception 5
        // give 67. Whether two exceptions match is decided by ApiException.equals.
        return this.exception.hashCode() + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OnRefreshErrorShown(owner=" + this.owner + ", exception=" + this.exception + ")";
    }
}
