/*
 * Immutable value holder that pairs a transaction list with a `before` string, and defines
 * field-by-field equality, hashing and a readable string form. `transactions` must be non-null
 * because equals and hashCode call it directly; `before` may be null.
 */
package app.mws.model;

import TextUtils2.MessageFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetTransactionResponseV2 {
    /**
     * Typed as Object but always filled from the constructor's List argument.
     */
    public final Object transactions;
    public final String before;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetTransactionResponseV2)) {
            return false;
        }
        GetTransactionResponseV2 getTransactionResponseV2 = (GetTransactionResponseV2) obj;
        return transactions.equals(getTransactionResponseV2.transactions) && Intrinsics.areEqual(before, getTransactionResponseV2.before);
    }

    @Override
    public final int hashCode() {
        // Example: if transactions hashes to 2 and before is null, the result is 2 * 31 + 0 = 62.
        int hashCode = transactions.hashCode() * 31;
        String str = before;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("GetTransactionResponseV2(transactions=").append(transactions).append(", before="), before, ")");
    }

    /**
     * Takes `before` first and `transactions` second, which is the reverse of the field order, so
     * positional callers must take care.
     */
    public GetTransactionResponseV2(String before, List transactions) {
        this.transactions = transactions;
        this.before = before;
    }
}
