/*
 * Value object carrying the card id the delete screen works on. Its equality, hash and string form
 * depend only on that id, and hashCode dereferences the id, so the id must be non-null.
 */
package sxb.carddelete.ui;

import kotlin.jvm.internal.Intrinsics;

import TextUtils2.MessageFormatter;

public final class InitData {
    public final String cardId;

    public InitData(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitData)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardId, ((InitData) other).cardId);
    }

    @Override
    public final int hashCode() {
        return this.cardId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as InitData(cardId=...), with the id between the parentheses.
        return MessageFormatter.build(new StringBuilder("InitData(cardId="), this.cardId, ")");
    }
}
