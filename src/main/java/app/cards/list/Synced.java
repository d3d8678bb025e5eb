/*
 * Option state holding the loaded cards together with the exception from the last sync attempt,
 * which may be null. Equality, hashing and toString cover both fields, so two states with equal
 * lists but different exceptions differ.
 */
package app.cards.list;

import app.error.ApiException;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class Synced
extends OptionsState {
    public final ArrayList cards;
    public final ApiException lastSyncTryException;

    public Synced(ArrayList arrayList, ApiException apiException) {
        this.cards = arrayList;
        this.lastSyncTryException = apiException;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Synced)) {
            return false;
        }
        Synced other = (Synced) object;
        // ArrayList.equals compares elements in order, so the same cards in another order make a
        // different state. cards must be non-null, since both equals and hashCode call methods on
        // it.
        if (!this.cards.equals(other.cards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncTryException, other.lastSyncTryException)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int n = this.cards.hashCode();
        ApiException apiException = this.lastSyncTryException;
        // A null exception counts as 0. For example, a list hash of 10 with no exception gives
        // 310.
        return n * 31 + (apiException == null ? 0 : apiException.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Synced(cards=");
        stringBuilder.append(this.cards);
        stringBuilder.append(", lastSyncTryException=");
        return StringBuilders.appendValue(stringBuilder, this.lastSyncTryException, ")");
    }
}
