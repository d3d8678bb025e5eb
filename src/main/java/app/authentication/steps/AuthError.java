package app.authentication.steps;

/**
 * An auth step of an auth flow; {@link AuthStep} is the implementation. Not the same as the
 * app.autherror.AuthError error type.
 */
public abstract class AuthError {
}
