package com.fensatia.sdk.internal;

/**
 * Holder for a provider version, host and token; all fields start null and are set directly.
 */
public final class ConnectionInfo {

    public Version provider;

    public String host;

    public String token;

    public ConnectionInfo() {
    }

    public ConnectionInfo(int unused) {
    }
}
