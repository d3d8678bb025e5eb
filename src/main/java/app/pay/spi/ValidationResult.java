package app.pay.spi;

/**
 * Outcome of checking one field of the registration form (see CardLookup).
 */
public enum ValidationResult {
    VALID,
    INVALID,
    NAME_IS_TOO_SHORT
}
