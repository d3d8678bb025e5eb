package auth;

import java.security.Signature;

/**
 * The pending fingerprint signing step that the SDK hands to a SignatureCallback with each
 * result: onSignature goes on with the signature the user unlocked, execute runs the step without
 * one.
 */
public interface AuthContext {
    void onSignature(Signature signature);

    void execute();

    /** Cancels the pending step: it goes on without a signature, as execute. */
    default void cancel() {
        execute();
    }
}
