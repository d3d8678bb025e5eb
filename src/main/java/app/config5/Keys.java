package app.config5;

/** The three labels that a SessionHolder keeps. */
public enum Keys {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
