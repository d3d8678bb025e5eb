package codec;

/** A value that cannot be encoded or decoded; code tells the kind of failure. */
public class CodecException extends IllegalStateException {
    public final int code;

    public CodecException(String message, int code) {
        super(message);
        this.code = code;
    }
}
