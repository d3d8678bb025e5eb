package app.landenex.viewmodel;

/** Validation state of a name field of the user data form (the user data screen's InputStatusState). */
public enum CardSettingsState {
    INITIAL,
    VALID,
    INVALID,
    TOO_SHORT
}
