package com.fensatia.sdk.internal;

public interface ResultListener {

    /**
     * Receives the RequestTracker that a result is reported for.
     */
    void onResult(RequestTracker tracker);
}
