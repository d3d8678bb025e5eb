package emailverification;

/**
 * Action of the code-expired screen: the shown error was dispatched, so the state drops it.
 */
public final class CodeExpiredErrorHandled {
    public static final CodeExpiredErrorHandled INSTANCE = new CodeExpiredErrorHandled();

    private CodeExpiredErrorHandled() {
    }
}
