package com.fensatia.sdk.internal;

/**
 * Event posted on the SDK's event bus when an auth is cancelled.
 */
public final class CancelEvent implements InternalMarker {
    public final Auth auth;

    public CancelEvent(Auth auth) {
        this.auth = auth;
    }
}
