package app.dispatch2;

/** What a PIN entry sheet accepts: digits only (NUMERIC) or any text (TEXT). */
public enum PinInputType {
    NUMERIC,
    TEXT
}
