package session;

/**
 * Outcome of a token refresh: RefreshSuccessful, RefreshFailed, RefreshTokenInvalid or
 * RefreshTokenMissing.
 */
public abstract class CipherState {
}
