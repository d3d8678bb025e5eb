package app.inbox;

/**
 * State of the message inbox: Available or LoadingFailed.
 */
public abstract class InboxState {
}
