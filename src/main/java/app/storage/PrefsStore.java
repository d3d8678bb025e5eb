package app.storage;

/**
 * Marker interface for preferences stores.
 */
public interface PrefsStore {

    /**
     * A batch-mutation handle for persisting key-value pairs.
     */
    interface Editor {
    }
}
