/*
 * Mutable value of a merchant name and an update timestamp, with equality, hashing and string form
 * over both fields.
 */
package app.merchant;

import kotlin.jvm.internal.Intrinsics;

public final class MwsWhitelistedMerchant {
    public String merchantName;
    public long dateUpdated;
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MwsWhitelistedMerchant)) {
            return false;
        }
        MwsWhitelistedMerchant other = (MwsWhitelistedMerchant) object;
        if (!Intrinsics.areEqual(this.merchantName, other.merchantName)) {
            return false;
        }
        return this.dateUpdated == other.dateUpdated;
    }
    @Override
    public int hashCode() {
        // Computes 31 times the name hash plus the timestamp folded like Long.hashCode; for
        // dateUpdated (1L << 32) | 5 the fold gives 4.
        int n = this.merchantName.hashCode() * 31;
        long l = this.dateUpdated;
        n += (int)(l ^ (l >>> 32));
        return n;
    }
    @Override
    public String toString() {
        return "MwsWhitelistedMerchant(merchantName=" + this.merchantName + ", dateUpdated=" + this.dateUpdated + ')';
    }
}
