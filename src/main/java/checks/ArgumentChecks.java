package checks;

/**
 * Outcome of reading a notification's payload: app.result.SuccessResult with the data, or
 * app.result.FailedResult with the exception.
 */
public abstract class ArgumentChecks {
    /** The lock and the position of SecurityProbe's own string decoder (decodeChars). */
    public static final Object LOCK = new Object();
    public static int index;

    /** Throws IllegalArgumentException unless the condition holds. */
    public static void checkValid(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
