package com.fensatia.sdk.internal;

/**
 * Plain holder; the port is kept as an unparsed string.
 */
public final class ServerInfo {
    public String name;
    public String port;
    public String host;
    public String version;

    public ServerInfo() {}

    public ServerInfo(int i) {}
}
