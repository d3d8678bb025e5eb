package app.blocking.model;

/** What the card's additional info (displaySensitiveData) allows the card details screen. */
public enum InfoPermission {
    DISPLAY_SENSITIVE_DATA
}
