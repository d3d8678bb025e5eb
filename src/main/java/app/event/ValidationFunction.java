package app.event;

/**
 * Checks one input value, such as a username or a password.
 */
public interface ValidationFunction {
    boolean isNonEmpty(String value);

    /** The name the login form checks its fields by. */
    default boolean isValid(String value) {
        return isNonEmpty(value);
    }
}
