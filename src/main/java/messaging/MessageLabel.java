package messaging;

/**
 * The messages list's refresh event: the swipe-to-refresh of MessagesFragment sends it, and
 * DispatchEventCommand has the message store load again from the first page.
 */
public final class MessageLabel {
    public static final MessageLabel INSTANCE = new MessageLabel();

    private MessageLabel() {
    }
}
