package com.fensatia.sdk.internal;

/**
 * Plain holder with public mutable fields; neither constructor sets any of them.
 */
public final class ConnectionInfo2 {

    public String sessionId;
    public boolean isConnected;
    public boolean isSecure;

    public SignatureAlgorithm serverCert;
    /** The user cancelled the request: the answer carries code 2 and is not signed. */
    public boolean cancelled;

    public ConnectionInfo2() {}

    public ConnectionInfo2(int i) {}

}
