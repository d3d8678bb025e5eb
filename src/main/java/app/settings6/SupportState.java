package app.settings6;

/**
 * State of the replacement support check: one of the SupportStatus values.
 */
public abstract class SupportState {
}
