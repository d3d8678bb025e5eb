package com.fensatia.sdk.internal;

/**
 * Stand-in for the class behind the obfuscator's bare CryptoProvider.getInstance() call in
 * HandshakeCommand, which no file of the tree holds: the call's result is dropped, and the
 * stand-in does nothing but hand out its one instance.
 */
public final class CryptoProvider {
    private static final CryptoProvider INSTANCE = new CryptoProvider();

    public static CryptoProvider getInstance() {
        return INSTANCE;
    }
}
