package emailverification;

/**
 * Action of the code-expired screen's request-code button: ask for a new verification code.
 */
public final class KeyManager {
    public static final KeyManager INSTANCE = new KeyManager();

    private KeyManager() {
    }
}
