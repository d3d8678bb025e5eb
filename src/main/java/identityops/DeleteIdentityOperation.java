package identityops;

/**
 * Deletes the user's identity on the server (IdentityDeleteTask). Returns the raw value of a
 * kotlin.Result: Unit on success, a failure that wraps the error otherwise.
 */
public interface DeleteIdentityOperation {
    Object deleteIdentity();
}
