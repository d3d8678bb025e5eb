package sigchains;

/**
 * One chain part of an encoded hash-based signature: its chain values and authentication path
 * (ResourceSignerHelper splits a signature into these); kind only tells the merged variants apart.
 */
public final class ChainSignaturePart {
    public final int kind;
    public final byte[] value;
    public final byte[][] path;

    public ChainSignaturePart(int kind, byte[] value, byte[][] path) {
        this.kind = kind;
        this.value = value;
        this.path = path;
    }
}
