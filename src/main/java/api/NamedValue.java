package api;

/**
 * A name and its value, as the SDK hands them out (pairs of a message, call-to-action values).
 */
public interface NamedValue {
    String getName();

    String getValue();
}
