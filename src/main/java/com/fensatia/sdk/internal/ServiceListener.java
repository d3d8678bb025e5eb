package com.fensatia.sdk.internal;

/**
 * The service's command pipeline: whether its session is connected, and the time request.
 */
public interface ServiceListener extends ExtraMarker {
    Object timeResponse();

    boolean isConnected();
}
