/*
 * Holds the RSA key, header data and payload for one JWE encryption, with value equality over all
 * three fields.
 */
package app.auth8;

public final class JweInput {
    public final EncryptionKey encryptionKey;
    public final ChallengeData header;
    public final JwePayload payload;

    public JweInput(EncryptionKey encryptionKey, ChallengeData header, JwePayload payload) {
        this.encryptionKey = encryptionKey;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JweInput)) {
            return false;
        }
        JweInput other = (JweInput) o;
        // All three fields are dereferenced here and in hashCode, so none may be null.
        return this.encryptionKey.equals(other.encryptionKey)
                && this.header.equals(other.header)
                && this.payload.equals(other.payload);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash; overflow simply
        // wraps, as int arithmetic does.
        return ((this.encryptionKey.hashCode() ^ 1000003) * 1000003 ^ this.header.hashCode()) * 1000003 ^ this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "Input{"
                + "encryptionKey=" + this.encryptionKey
                + ", header=" + this.header
                + ", payload=" + this.payload
                + "}";
    }
}
