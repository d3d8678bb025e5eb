/*
 * Stateless TokenRepository.Observer value, shared through the single INSTANCE field.
 */
package app.tokens;

public final class Empty implements TokenRepository.Observer {
    public static final Empty INSTANCE = new Empty();
}
