package app.listeners;

/** Events of the SDK connection that LaunchPresenter passes on to its observers. */
public interface LaunchEvents {
    /** An observer registered with LaunchPresenter; it is told nothing through this type. */
    interface Listener {
    }
}
