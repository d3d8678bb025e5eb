/*
 * Block action for blocking a card from within the app, identified by an optional card id and a
 * required display name, with value equality on both.
 */
package app.blocking.model;

import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SelfBlock implements BlockAction {
    public final String cardId;
    public final String cardName;

    public SelfBlock(String cardId, String cardName) {
        // Only the name is checked, so cardId may be null, and equals, hashCode and toString all
        // accept a null id.
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        this.cardId = cardId;
        this.cardName = cardName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfBlock)) {
            return false;
        }
        SelfBlock selfBlock = (SelfBlock) obj;
        return Intrinsics.areEqual(this.cardId, selfBlock.cardId) && Intrinsics.areEqual(this.cardName, selfBlock.cardName);
    }

    @Override
    public final int hashCode() {
        // Computes cardId * 31 + cardName, where a null id adds 0.
        return this.cardName.hashCode() + ((this.cardId == null ? 0 : this.cardId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelfBlock(cardId=");
        sb.append(this.cardId);
        sb.append(", cardName=");
        return MessageFormatter.appendAndClose(sb, this.cardName, ")");
    }
}
