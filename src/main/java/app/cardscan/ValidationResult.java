package app.cardscan;

/**
 * Base of the outcomes of a card scan check; each outcome is built with its flag.
 */
public abstract class ValidationResult {
    public final boolean flag;

    public ValidationResult(boolean flag) {
        this.flag = flag;
    }
}
