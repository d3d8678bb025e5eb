package dispatch;

/**
 * Hands events on to its receiver; LaunchDependencyProvider kind 8 is the hand-off of one event.
 */
public final class EventForwarder {
    public final Receiver receiver;

    public EventForwarder(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Whoever takes the forwarded events. */
    public interface Receiver {
        void onEvent(Event event);
    }
}
