package app.events7;

/**
 * R8-merged lambda that the in-app rating constructor of app.rating.TordaNixProcessor builds
 * (kind 2, nothing captured) and keeps in sessionHolder; nothing in the tree calls it, so it holds
 * only its kind and capture.
 */
public final class EventTrackerProvider {
    public final int kind;
    public final Object captured;

    public EventTrackerProvider(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
