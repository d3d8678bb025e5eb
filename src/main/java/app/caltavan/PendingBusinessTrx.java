/*
 * Immutable value pairing a transaction id with its type; equals and hashCode both use the two
 * fields, so instances can serve as set members or map keys, and toString prints both.
 */
package app.caltavan;

import kotlin.jvm.internal.Intrinsics;

public final class PendingBusinessTrx {

    public final String trxId;
    public final TrxType trxType;

    public PendingBusinessTrx(String trxId, TrxType trxType) {
        this.trxId = trxId;
        this.trxType = trxType;
    }

    @Override
    public String toString() {
        return "MwsPendingBusinessTrx(id=" + this.trxId + ", type=" + this.trxType + ")";
    }

    @Override
    public int hashCode() {
        // Computes 31 times the id hash plus the type hash; unlike equals, which accepts a null
        // id, this throws if either field is null.
        return this.trxType.hashCode() + (this.trxId.hashCode() * 31);
    }

    @Override
    public boolean equals(Object equals) {
        if (this == equals) {
            return true;
        }
        if (!(equals instanceof PendingBusinessTrx)) {
            return false;
        }
        PendingBusinessTrx other = (PendingBusinessTrx) equals;
        if (!Intrinsics.areEqual(this.trxId, other.trxId)) {
            return false;
        }
        return this.trxType == other.trxType;
    }
}
