package com.fensatia.sdk.internal;

/**
 * Holder for a provider version, host and token; all fields start null and are set directly.
 */
public final class ConnectionInfo {

    public Version provider;

    public String host;

    public String token;

    /** From a handshake answer: the server's protocol version and its config hashes (LicenseContext). */
    public Version protocolVersion;

    public String otpHash;

    public String certPinsHash;

    public ConnectionInfo() {
    }

    public ConnectionInfo(int unused) {
    }
}
