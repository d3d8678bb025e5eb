/*
 * Derives a 16-byte key by hashing the concatenation of two seeds with SHA-256 and keeping the
 * first half of the 32-byte digest.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyDeriver {
    public static int stateIndex = 1;
    public static int stateValue;

    public static byte[] deriveKey(final byte[] seedA, final byte[] seedB) {
        byte[] keyBytes = ByteUtils.concat(seedA, seedB);
        try {
            MessageDigest digest;
            stateValue = (stateIndex + 97) % 128;
            // Only the even branch assigns digest and continues; from stateIndex 1 the value is
            // 98, so the first call takes that branch.
            if (stateValue % 2 != 0) {
                MessageDigest.getInstance("SHA-256").digest(keyBytes);
                throw null;
            } else {
                digest = MessageDigest.getInstance("SHA-256");
            }
            keyBytes = digest.digest(keyBytes);
            stateIndex = (stateValue + 105) % 128;
            stateValue = (stateIndex + 109) % 128;
            return ByteUtils.subBytes(keyBytes, 0, 16);
        } catch (final NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        }
    }
}
