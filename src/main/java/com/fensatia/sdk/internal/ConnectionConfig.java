/*
 * Immutable holder pairing an Auth with a NetworkSession and an optional ErrorCode; the
 * two-argument constructor leaves extra null, so readers of extra must allow null.
 */
package com.fensatia.sdk.internal;

public final class ConnectionConfig implements InternalMarker {
    public final Auth keyStore;
    public final NetworkSession serverInfo;
    public final app.session4.ErrorCode extra;

    public ConnectionConfig(Auth keyStore, NetworkSession serverInfo, app.session4.ErrorCode extra) {
        this.keyStore = keyStore;
        this.serverInfo = serverInfo;
        this.extra = extra;
    }

    public ConnectionConfig(Auth keyStore, NetworkSession serverInfo) {
        this.keyStore = keyStore;
        this.serverInfo = serverInfo;
        this.extra = null;
    }

}
