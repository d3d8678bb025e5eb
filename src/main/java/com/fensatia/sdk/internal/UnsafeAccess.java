package com.fensatia.sdk.internal;

/**
 * Direct memory access for the wire writers. Unchecked access is not used here, so the writers
 * take their indexed-array paths; putByte stores into the array at the given offset.
 */
public final class UnsafeAccess {
    public static final boolean arrayAccessSupported = false;
    public static final boolean bufferAccessSupported = false;
    public static final long byteArrayOffset = 0;

    private UnsafeAccess() {
    }

    public static void putByte(byte[] target, long offset, byte value) {
        target[(int) (offset - byteArrayOffset)] = value;
    }
}
