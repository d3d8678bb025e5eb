package app.camera;

/**
 * Hears the card-scan camera's failures (another version's camera classes): the preview's
 * interrupted open and the session's errors, as scheduling.DispatchTask kinds 3 and 5 hand them on.
 */
public interface ErrorListener {
    void handle(Throwable error);
}
