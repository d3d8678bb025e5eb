package app.callbacks3;

/**
 * The identity SDK's current-identity holder as its component hands it on (IdentityResetHandler).
 */
public interface CallbackStore extends CallbackHandler {
}
