package app.password.fragment;

/**
 * Validation state of a set-password field, as TextState holds it.
 */
public enum InputValidity {
    VALID,
    INVALID,
    CRITERIA_NOT_MET,
    DOES_NOT_MATCH
}
