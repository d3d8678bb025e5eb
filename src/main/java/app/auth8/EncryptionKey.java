package app.auth8;

import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/**
 * The recipient key of a JWE: its RSA public key and the SHA-256 thumbprint (x5t#S256) of its
 * certificate. Compared by value, as JweInput's equals and hashCode need.
 */
public final class EncryptionKey {
    public final RSAPublicKey publicKey;
    public final byte[] thumbprint;

    public EncryptionKey(RSAPublicKey publicKey, byte[] thumbprint) {
        this.publicKey = publicKey;
        this.thumbprint = thumbprint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptionKey)) {
            return false;
        }
        EncryptionKey key = (EncryptionKey) other;
        return publicKey.equals(key.publicKey) && Arrays.equals(thumbprint, key.thumbprint);
    }

    @Override
    public int hashCode() {
        return publicKey.hashCode() * 31 + Arrays.hashCode(thumbprint);
    }
}
