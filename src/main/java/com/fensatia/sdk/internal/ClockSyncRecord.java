/*
 * Value record that groups two keys, a payload with an optional digest and tag, a creation time
 * and a clock offset, and compares them field by field. equals and hashCode use the same seven
 * fields and leave out clientNonce, so two records that differ only in that nonce compare equal
 * and hash alike. toString prints the payload in hex, the age measured at call time and the
 * offset.
 */
package com.fensatia.sdk.internal;

public final class ClockSyncRecord {
    public CopiedBytes primaryKey;
    public CopiedBytes secondaryKey;
    /**
     * Set when the object is constructed. equals compares it exactly, so records made in different
     * milliseconds never match even when their contents are identical.
     */
    public long createdAtMillis = System.currentTimeMillis();
    /**
     * payload starts as an empty array while digest and tag start null, and ByteUtils.equalsBytes
     * and checksum receive these values as they are.
     */
    public byte[] payload = new byte[0];
    public byte[] digest = null;
    public byte[] tag = null;
    public long currentTimeMillisOffset = 0;
    /** The nonce the client sent in its last hello; not stored with the session. */
    public byte[] clientNonce;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (ClockSyncRecord.class != obj.getClass()) return false;
        final ClockSyncRecord other = (ClockSyncRecord) obj;
        if (this.createdAtMillis != other.createdAtMillis) return false;
        if (!ByteUtils.equalsBytes(this.payload, other.payload)) return false;
        if (this.primaryKey != other.primaryKey && (this.primaryKey == null || !this.primaryKey.equals(other.primaryKey))) return false;
        if (!ByteUtils.equalsBytes(this.digest, other.digest)) return false;
        if (this.secondaryKey != other.secondaryKey && (this.secondaryKey == null || !this.secondaryKey.equals(other.secondaryKey))) return false;
        if (!ByteUtils.equalsBytes(this.tag, other.tag)) return false;
        return this.currentTimeMillisOffset == other.currentTimeMillisOffset;
    }

    @Override
    public final int hashCode() {
        int hash = 5;
        // Each long is folded into an int by XORing its high and low halves. The fields are then
        // combined with the multiplier 83 from a seed of 5.
        hash = 83 * hash + (int) (this.createdAtMillis ^ (this.createdAtMillis >>> 32));
        hash = 83 * hash + ByteUtils.checksum(this.payload);
        hash = 83 * hash + (this.primaryKey != null ? this.primaryKey.hashCode() : 0);
        hash = 83 * hash + ByteUtils.checksum(this.digest);
        hash = 83 * hash + (this.secondaryKey != null ? this.secondaryKey.hashCode() : 0);
        hash = 83 * hash + ByteUtils.checksum(this.tag);
        hash = 83 * hash + (int) (this.currentTimeMillisOffset ^ (this.currentTimeMillisOffset >>> 32));
        return hash;
    }

    @Override
    public final String toString() {
        // The age is recomputed from the current clock on each call, so the text changes over time
        // for the same record.
        return HexCodec2.toHex(this.payload) + " Age (ms): " + (System.currentTimeMillis() - this.createdAtMillis) +
               " CurrentTimeMillisOffset: " + this.currentTimeMillisOffset;
    }
}
