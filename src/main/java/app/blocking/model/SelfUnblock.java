/*
 * Unblock counterpart of the self block action: an optional card id and a required card name,
 * compared and hashed by value.
 */
package app.blocking.model;

import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SelfUnblock implements BlockAction {
    public final String cardId;
    public final String cardName;

    public SelfUnblock(String cardId, String cardName) {
        // Only cardName must be non-null, so cardId may stay null, and every method below handles
        // that case.
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        this.cardId = cardId;
        this.cardName = cardName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfUnblock)) {
            return false;
        }
        SelfUnblock selfUnblock = (SelfUnblock) obj;
        return Intrinsics.areEqual(this.cardId, selfUnblock.cardId) && Intrinsics.areEqual(this.cardName, selfUnblock.cardName);
    }

    @Override
    public final int hashCode() {
        // Computes cardId * 31 + cardName, with 0 for a null id. A SelfBlock with the same fields
        // hashes the same, but equals keeps the two types apart.
        return this.cardName.hashCode() + ((this.cardId == null ? 0 : this.cardId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelfUnblock(cardId=");
        sb.append(this.cardId);
        sb.append(", cardName=");
        return MessageFormatter.appendAndClose(sb, this.cardName, ")");
    }
}
