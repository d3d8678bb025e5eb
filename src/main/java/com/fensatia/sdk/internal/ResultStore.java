package com.fensatia.sdk.internal;

import java.util.HashMap;

/** Collects the results of the data requests, one StateHolder per request name. */
public interface ResultStore {
    HashMap getHeaders();

    void putHeader(String name, StateHolder result);

    default void put(String name, StateHolder result) {
        putHeader(name, result);
    }

    default HashMap results() {
        return getHeaders();
    }

    /** A copy of the results collected so far. */
    default HashMap snapshot() {
        return new HashMap(getHeaders());
    }
}
