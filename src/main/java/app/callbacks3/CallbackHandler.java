package app.callbacks3;

/**
 * Role under which the identity SDK's current-identity holder (IdentityResetHandler) is
 * registered; no member of it is called.
 */
public interface CallbackHandler {
}
