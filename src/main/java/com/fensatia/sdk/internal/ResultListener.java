package com.fensatia.sdk.internal;

public interface ResultListener {

    /**
     * Receives the ResultCallback that a result is reported for.
     */
    void onResult(ResultCallback tracker);
}
