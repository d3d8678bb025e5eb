package app.flow3;

import app.error.ApiException;

/** Interface for performing the actual sync work. */
public interface Syncer {
    /**
     * A thrown ApiException becomes the sync state's lastError; runtime exceptions get wrapped
     * first.
     */
    void sync() throws ApiException;
}
