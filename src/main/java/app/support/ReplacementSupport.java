package app.support;

/**
 * The device's biometric support that the replacement controller is handed with the other
 * providers.
 */
public interface ReplacementSupport {

    /** Called on every logout, before the replacement is reset. */
    void prepare();
}
