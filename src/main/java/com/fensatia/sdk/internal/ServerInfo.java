package com.fensatia.sdk.internal;

/**
 * Plain holder; the port is kept as an unparsed string.
 */
public final class ServerInfo {
    public String name;
    public String port;
    public String host;
    public String version;
    /** "started" once authentication for this config has begun. */
    public String state;

    public ServerInfo() {}

    public ServerInfo(int i) {}
}
