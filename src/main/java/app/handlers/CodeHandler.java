package app.handlers;

/**
 * Takes the authorization code that the redirect URI carries and returns the message that the
 * view model posts.
 */
public interface CodeHandler {
    Object invoke(String code);
}
