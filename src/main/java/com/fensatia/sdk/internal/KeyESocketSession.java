/*
 * Holds one ClockSyncRecord and moves it to and from a binary stream. readFrom and writeTo walk
 * the record's fields in the same fixed order: payload, creation time, secondary key, primary key,
 * tag, digest, then the time offset. Each byte field is prefixed with a one-byte length, and the
 * two longs are written as raw 8-byte values. The stream format therefore depends on both methods
 * keeping that order in step. Equality and hashing are based only on the held record.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class KeyESocketSession extends AbstractKeyParameters {

    /**
     * Set by the no-argument constructor; the int constructor leaves it null.
     */
    public ClockSyncRecord state;

    public KeyESocketSession() {
        super(0);
        state = new ClockSyncRecord();
    }

    @Override
    public final void readFrom(DataInputStream in) throws IOException {
        // The length prefix is read as unsigned, so each byte field holds 0 to 255 bytes.
        byte[] payload = new byte[in.readUnsignedByte()];
        in.readFully(payload);
        state.payload = payload;
        state.createdAtMillis = in.readLong();
        byte[] secondaryKey = new byte[in.readUnsignedByte()];
        in.readFully(secondaryKey);
        // Both keys are wrapped in CopiedBytes, while payload, tag and digest are stored as plain
        // arrays.
        state.secondaryKey = new CopiedBytes(secondaryKey);
        byte[] primaryKey = new byte[in.readUnsignedByte()];
        in.readFully(primaryKey);
        state.primaryKey = new CopiedBytes(primaryKey);
        byte[] tag = new byte[in.readUnsignedByte()];
        in.readFully(tag);
        state.tag = tag;
        byte[] digest = new byte[in.readUnsignedByte()];
        in.readFully(digest);
        state.digest = digest;
        state.currentTimeMillisOffset = in.readLong();
    }

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        byte[] payload = state.payload;
        // writeByte keeps only the low 8 bits, so each array must be at most 255 bytes long to be
        // read back correctly by readFrom.
        out.writeByte(payload.length);
        out.write(payload);
        out.writeLong(state.createdAtMillis);
        byte[] secondaryKey = state.secondaryKey.data;
        out.writeByte(secondaryKey.length);
        out.write(secondaryKey);
        byte[] primaryKey = state.primaryKey.data;
        out.writeByte(primaryKey.length);
        out.write(primaryKey);
        byte[] tag = state.tag;
        out.writeByte(tag.length);
        out.write(tag);
        byte[] digest = state.digest;
        out.writeByte(digest.length);
        out.write(digest);
        out.writeLong(state.currentTimeMillisOffset);
    }

    @Override
    public final boolean hasKeyMaterial() {
        // This checks only that a record is present, not what the record contains.
        return state != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        // Requires the exact class, so subclasses or other key parameter types never compare
        // equal.
        if (KeyESocketSession.class != obj.getClass()) return false;
        final KeyESocketSession other = (KeyESocketSession) obj;
        return ((this.state == other.state || (this.state != null && this.state.equals(other.state))));
    }

    @Override
    public final int hashCode() {
        int hash = 0;

        // Starting from 0, this is 83 * 0 + the state's hash, and the two constants are then added
        // to it.
        hash = 83 * hash + (this.state != null ? this.state.hashCode() : 0);
        hash += 252;
        hash += 193;
        return hash;
    }

    @Override
    public final String toString() {
        return "KeyESocketSession{" + "session=" + state + '}';
    }

    /**
     * Leaves state null, so hasKeyMaterial returns false until a record is assigned.
     */
    public KeyESocketSession(int unused) {
        super(0);
    }

}
