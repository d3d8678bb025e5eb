package app.landenex.viewmodel;

/**
 * Validation state of the date-of-birth field: INITIAL until a date is chosen.
 */
public enum GooglePayCard {
    INITIAL,
    VALID,
    INVALID
}
