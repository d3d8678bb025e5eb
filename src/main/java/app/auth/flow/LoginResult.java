package app.auth.flow;

/**
 * Outcome of a login with credentials: one of AccountLocked, Failure, Success, WrongCredentials.
 */
public abstract class LoginResult {
}
