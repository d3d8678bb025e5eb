package app.inbox;

/**
 * Inbox state while the messages are being loaded (before the first answer, and after a reset).
 */
public final class ScrollCallback extends InboxState {
    public static final ScrollCallback INSTANCE = new ScrollCallback();

    private ScrollCallback() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
