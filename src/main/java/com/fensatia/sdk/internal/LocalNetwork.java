package com.fensatia.sdk.internal;

/**
 * Stand-in for the class behind the obfuscator's bare LocalNetwork.check() call in
 * HandshakeRequest, which no file of the tree holds: the call's result is dropped, and the
 * stand-in checks nothing.
 */
public final class LocalNetwork {
    public static void check() {
    }
}
