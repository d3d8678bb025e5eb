package app.session;

/** Holds the listener type of MultiActionHandler's variants; nothing calls through it. */
public final class SessionManager {
    private SessionManager() {
    }

    /** A callback type of MultiActionHandler's variants; nothing calls through it. */
    public interface Listener {
    }
}
