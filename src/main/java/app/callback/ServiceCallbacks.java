package app.callback;

/**
 * The type of listeners2.LoggedService, which wraps the SyncManager of the dynamic configuration.
 * Nothing is called through it.
 */
public interface ServiceCallbacks {
}
