package app.landenex.viewmodel;

/**
 * Validation state of a name field of the user data form. The user data screen reads it under the
 * names IDLE, FIRST_NAME_INVALID and FIRST_NAME_TOO_SHORT too.
 */
public enum CardSettingsState {
    INITIAL,
    VALID,
    INVALID,
    TOO_SHORT;

    public static final CardSettingsState IDLE = INITIAL;
    public static final CardSettingsState FIRST_NAME_INVALID = INVALID;
    public static final CardSettingsState FIRST_NAME_TOO_SHORT = TOO_SHORT;
}
