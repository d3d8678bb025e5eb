package sigparts;

/**
 * One keyed part of an encoded hash-based signature: its secret value and the authentication path
 * that goes with it (ResourceSignerHelper splits a signature into these).
 */
public final class KeyedSignaturePart {
    public final byte[] value;
    public final byte[][] path;

    public KeyedSignaturePart(byte[] value, byte[][] path) {
        this.value = value;
        this.path = path;
    }
}
