/*
 * Holds two card identifiers and a value code, with value-based equality and hashing built from
 * all three parts.
 */
package app.cache;

import app.cards.CardIdentifier;
import app.cards.ValueCode;

public final class CacheKey {

    public final CardIdentifier firstKey;

    /**
     * May be null: equals treats a null secondKey as matching only another null secondKey, and
     * hashCode uses 0 for it.
     */
    public final CardIdentifier secondKey;

    public final ValueCode value;

    public CacheKey(
            CardIdentifier firstKey,
            CardIdentifier secondKey,
            ValueCode value
            ) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key2 = (CacheKey) other;
        // firstKey and value are dereferenced directly, so both must be non-null for equals and
        // hashCode to return rather than throw.
        return this.firstKey.equals(key2.firstKey)
                && (this.secondKey == null ? key2.secondKey == null : this.secondKey.equals(key2.secondKey))
                && this.value.equals(key2.value);
    }

    @Override
    public final int hashCode() {
        // XOR of the three component hashes, which stays consistent with equals because equal keys
        // have equal component hashes.
        return (this.firstKey.hashCode()
                ^ (this.secondKey == null ? 0 : this.secondKey.hashCode()))
                ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "[ " + this.firstKey + " , " + this.secondKey + " : "
                + (this.value == null ? "null" : Integer.valueOf(this.value.code)) + " ]";
    }
}
