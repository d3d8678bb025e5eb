package app.session4;

/** An offline-auth or JWE payload that cannot be read: malformed, corrupt or not verifiable. */
public class PayloadException extends Exception {
    public PayloadException(String message) {
        super(message);
    }
}
