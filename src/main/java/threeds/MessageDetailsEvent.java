package threeds;

/** The 3DS PIN input type of a ThreeDsPinEntryConfig: digits only (NUMERIC) or any text (TEXT). */
public enum MessageDetailsEvent {
    NUMERIC,
    TEXT
}
