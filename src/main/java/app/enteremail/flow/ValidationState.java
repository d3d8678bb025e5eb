package app.enteremail.flow;

/**
 * Validation state of the entered email.
 */
public enum ValidationState {
    INITIAL,
    VALID,
    INVALID,
    INVALID_EMAIL,
    DO_NOT_MATCH
}
