package signing;

/**
 * An unchecked failure of a {@link SigningSource}, with its cause kept. kind tells where it arose
 * (0: obtaining the signature bytes).
 */
public final class SigningException extends RuntimeException {
    public final int kind;

    public SigningException(String message, Throwable cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }
}
