package app.offline;

import app.rating.TordaNixProcessor;

/**
 * Answer of the secure-data request for offline authentication: the processor that reads the
 * payload, or a failure.
 */
public interface TordaNixCallback {
    void onFailure();

    void onSuccess(TordaNixProcessor tordaNixProcessor);
}
