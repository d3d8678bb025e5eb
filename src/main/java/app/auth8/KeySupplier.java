package app.auth8;

/**
 * Supplier of the JWE key.
 */
public interface KeySupplier {

    /**
     * Each call may load the key again; callers get no caching from this interface.
     */
    EncryptionKey get();
}
