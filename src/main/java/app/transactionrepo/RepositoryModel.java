/*
 * Value object holding one owner's cached transaction page. It stores the transactions map, the
 * timestamp and the "before" id, which may be null. Equality and hashing cover all three fields.
 */
package app.transactionrepo;

import TextUtils2.MessageFormatter;

import app.time2.Timestamp2;

import com.fensatia.sdk.internal.V1_2;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModel {
    public final LinkedHashMap transactions;
    public final Timestamp2 timestamp;
    public final String before;

    public RepositoryModel(LinkedHashMap linkedHashMap, Timestamp2 timestamp2, String str) {
        this.transactions = linkedHashMap;
        this.timestamp = timestamp2;
        this.before = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepositoryModel)) {
            return false;
        }
        RepositoryModel repositoryModel = (RepositoryModel) obj;
        if (!this.transactions.equals(repositoryModel.transactions)) {
            return false;
        }
        if (!this.timestamp.equals(repositoryModel.timestamp)) {
            return false;
        }
        // Intrinsics.areEqual treats two null before values as equal.
        if (!Intrinsics.areEqual(this.before, repositoryModel.before)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The map's hash times 31 and the timestamp's milliseconds pass through V1_2.c, then the
        // hash of before is added, with a null before adding 0.
        final int hash = V1_2.c(this.timestamp.milliseconds, transactions.hashCode() * 31, 31);
        return hash + (before == null ? 0 : before.hashCode());
    }

    @Override
    public final String toString() {
        // The before value and the closing parenthesis are appended through
        // MessageFormatter.appendAll, giving RepositoryModel(transactions=..., timestamp=...,
        // before=...).
        return MessageFormatter.appendAll(new StringBuilder("RepositoryModel(transactions=").append(transactions)
                .append(", timestamp=").append(timestamp).append(", before="), before, ")");
    }
}
