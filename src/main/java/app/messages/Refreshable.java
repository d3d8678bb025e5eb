package app.messages;

/**
 * Handles the toolbar navigation of the messages screen (MessagesFragment's _actionButtons). The
 * host activity answers it with its own back handling.
 */
public interface Refreshable {
    void onBackPressed();

    default void onRefresh() {
        onBackPressed();
    }
}
