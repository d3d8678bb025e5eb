package app.messages2;

/**
 * How the message flow is shared: one of EagerSharingPolicy, LazySharingPolicy.
 */
public interface InfoListener {
}
