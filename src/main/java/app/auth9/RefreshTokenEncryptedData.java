/*
 * Immutable value holding the three strings needed to recover a refresh token: the ciphertext, the
 * wrapped secret key and the initialisation vector. equals compares all three with the null-aware
 * Intrinsics.areEqual, hashCode combines all three, and toString prints all three in declaration
 * order.
 */
package app.auth9;

import hashing.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;

/**
 * Encrypted data for a refresh token.
 *
 * @param encryptedRefreshToken Encrypted refresh token.
 * @param wrappedSecretKey Wrapped secret key.
 * @param iv Initialisation vector.
 */
public final class RefreshTokenEncryptedData {
    public final String encryptedRefreshToken;
    public final String wrappedSecretKey;
    public final String iv;

    public RefreshTokenEncryptedData(String encryptedRefreshToken, String wrappedSecretKey, String iv) {
        this.encryptedRefreshToken = encryptedRefreshToken;
        this.wrappedSecretKey = wrappedSecretKey;
        this.iv = iv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenEncryptedData)) {
            return false;
        }
        RefreshTokenEncryptedData that = (RefreshTokenEncryptedData) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.encryptedRefreshToken, that.encryptedRefreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrappedSecretKey, that.wrappedSecretKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iv, that.iv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order encryptedRefreshToken, wrappedSecretKey, iv: the token
        // hash is multiplied by 31 and passed to StringBuilders.combine together with the wrapped
        // key, and the iv hash is added to that result.
        return this.iv.hashCode() + StringBuilders.combine(this.encryptedRefreshToken.hashCode() * 31, 31, this.wrappedSecretKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefreshTokenEncryptedData(encryptedRefreshToken=");
        sb.append(this.encryptedRefreshToken);
        sb.append(", wrappedSecretKey=");
        sb.append(this.wrappedSecretKey);
        sb.append(", iv=");
        return MessageFormatter.appendAndClose(sb, this.iv, ")");
    }
}
