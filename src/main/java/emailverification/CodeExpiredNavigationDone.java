package emailverification;

/**
 * Action of the code-expired screen: the screen moved on to the new code entry, so the state no
 * longer asks for it.
 */
public final class CodeExpiredNavigationDone {
    public static final CodeExpiredNavigationDone INSTANCE = new CodeExpiredNavigationDone();

    private CodeExpiredNavigationDone() {
    }
}
