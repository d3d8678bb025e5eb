package events;

/**
 * Events of the app as a whole, such as its screens coming to the front.
 */
public interface AppEvents {

    /** Receives the app's events. */
    interface Listener {
    }
}
