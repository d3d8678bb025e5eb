package core;

/**
 * Base of the tagged byte payloads (app.TokenPayload): a tag number, a flag and the payload bytes,
 * as the subclass constructors hand them on.
 */
public abstract class PayloadBase {
    public final int tag;
    public final boolean flag;
    public final byte[] contents;

    public PayloadBase(int tag, boolean flag, byte[] contents) {
        this.tag = tag;
        this.flag = flag;
        this.contents = contents;
    }
}
