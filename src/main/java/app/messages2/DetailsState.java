package app.messages2;

/**
 * State of the message list: one of MessagesAvailable, MessagesLoadingFailed, NoMessagesAvailable.
 */
public interface DetailsState {
}
