package app.messages2;

/**
 * The messages list's load-more event: the endless scroll of MessagesFragment sends it, and
 * DispatchEventCommand has the message store load the next page.
 */
public final class SharingStartedCompanion {
    public static final SharingStartedCompanion INSTANCE = new SharingStartedCompanion();

    private SharingStartedCompanion() {
    }
}
