/*
 * Computes a message hash by visiting fields through the ValueMerger interface. Each merge method
 * folds only the local value in as hash * 53 plus that value's hash, and returns the local value
 * unchanged, so a visit leaves the message as it was. Booleans add 1231 or 1237, and longs fold
 * their high and low halves together. mergeElement hashes a nested Message2 once and caches the
 * result in its memoizedHashCode.
 */
package com.fensatia.sdk.internal;

import java.nio.charset.Charset;

public final class MessageHasher implements ValueMerger {
    /**
     * Running value; it starts at 0 and is read after a visit completes.
     */
    public int hash;

    @Override
    public final boolean mergeBoolean(boolean hasLocal, boolean local, boolean hasRemote, boolean remote) {
        int i = this.hash * 53;
        Charset charset = Encodings.charset;
        this.hash = (local ? 1231 : 1237) + i;
        return local;
    }

    @Override
    public final ByteString mergeMessage(boolean hasLocal, ByteString local, boolean hasRemote, ByteString remote) {
        int i = this.hash * 53;
        this.hash = local.hashCode() + i;
        return local;
    }

    @Override
    public final String mergeString(String local, String remote, boolean hasLocal, boolean hasRemote) {
        int i = this.hash * 53;
        this.hash = local.hashCode() + i;
        return local;
    }

    @Override
    public final Object mergeObject(Object local, Object remote, boolean sameCase) {
        int i = this.hash * 53;
        // local must be a Boolean here; any other type fails the cast.
        boolean booleanValue = (Boolean) local;
        Charset charset = Encodings.charset;
        this.hash = (booleanValue ? 1231 : 1237) + i;
        return local;
    }

    @Override
    public final ProtoMessage mergeElement(ProtoMessage local, Message2 remote) {
        int messageHash;
        if (local != null) {
            if (local instanceof Message2) {
                Message2 message = (Message2) local;
                // Zero means not yet computed. The outer hash is saved and restored so the nested
                // visit starts from 0. Example: outer hash 7 and nested result 100 give 7 * 53 +
                // 100 = 471.
                if (message.memoizedHashCode == 0) {
                    int saved = this.hash;
                    this.hash = 0;
                    message.dynamicMethod(MethodToInvoke.VISIT, this, message);
                    UnknownFields unknownFields = message.unknownFields;
                    mergeUnknownFields(unknownFields, unknownFields);
                    message.unknownFields = unknownFields;
                    message.memoizedHashCode = this.hash;
                    this.hash = saved;
                }
                messageHash = message.memoizedHashCode;
            } else {
                messageHash = local.hashCode();
            }
        } else {
            // A missing element contributes 37.
            messageHash = 37;
        }
        this.hash = this.hash * 53 + messageHash;
        return local;
    }

    @Override
    public final CompactList mergeList(CompactList local, CompactList remote) {
        int i = this.hash * 53;
        this.hash = local.hashCode() + i;
        return local;
    }

    @Override
    public final void mergeFlag(boolean set) {
        // A true flag throws IllegalStateException; false does nothing.
        if (set) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final long mergeLong(boolean local, long localValue, boolean remote, long remoteValue) {
        int i = this.hash * 53;
        Charset charset = Encodings.charset;
        // The high 32 bits are xored onto the low ones; for example, localValue 1 contributes 1.
        this.hash = i + (int) (localValue >>> 32 ^ localValue);
        return localValue;
    }

    @Override
    public final int mergeInt(int local, int remote, boolean hasLocal, boolean hasRemote) {
        this.hash = this.hash * 53 + local;
        return local;
    }

    public final UnknownFields mergeUnknownFields(UnknownFields local, UnknownFields remote) {
        int i = this.hash * 53;
        this.hash = local.hashCode() + i;
        return local;
    }
}
