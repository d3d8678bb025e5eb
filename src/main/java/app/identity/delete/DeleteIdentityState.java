package app.identity.delete;

/**
 * Outcome of deleting the identity: one of DeleteIdentityFailed, DeleteIdentitySuccess.
 */
public abstract class DeleteIdentityState {
}
