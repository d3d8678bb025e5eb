package app.auth.flow;

/**
 * Event of the authentication flow: one of AuthorizationFailed, IdentityChanged, Reset.
 */
public abstract class AuthEvent {
}
