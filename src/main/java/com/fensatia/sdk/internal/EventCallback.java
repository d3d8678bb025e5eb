/*
 * Declares two callbacks: one takes a long and a collector, the nested one takes a name, a map and
 * a status.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public interface EventCallback {
    void onEvent(long value, ResultCollector collector);

    public interface RequestCallback {
        void onRequest(String name, Map values, ResultStatus status);
    }
}
