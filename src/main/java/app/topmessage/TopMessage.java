package app.topmessage;

/** One message shown at the top of an activity: title, text, kind, and how it goes away. */
public final class TopMessage {
    /** Kind of an error message; any other kind is shown as information. */
    public static final int TYPE_ERROR = 0;
    public static final int TYPE_INFO = 1;

    public final String title;
    public final String message;
    public final int type;
    public final boolean dismissible;
    /** Seconds until the message hides itself; 0 keeps it until it is hidden. */
    public final int duration;
    /** The message's button: shown with its text (toString) and run (Runnable) on a tap; null for none. */
    public Object action;

    public TopMessage(String title, String message, int type, boolean dismissible, int duration) {
        this.title = title;
        this.message = message;
        this.type = type;
        this.dismissible = dismissible;
        this.duration = duration;
    }

    /** A new builder, as the phone dialer's messages start one. */
    public static TopMessageBuilder builder() {
        return new TopMessageBuilder();
    }

    @Override
    public String toString() {
        return "TopMessage(title=" + title + ", message=" + message + ", type=" + type + ")";
    }
}
