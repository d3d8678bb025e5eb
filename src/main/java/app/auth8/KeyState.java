package app.auth8;

/**
 * What probing the key of a configuration found: usable, usable after user authentication,
 * permanently invalidated, or not enrolled.
 */
public enum KeyState {
    ENROLLED,
    NOT_AUTHENTICATED,
    INVALIDATED,
    NOT_ENROLLED
}
