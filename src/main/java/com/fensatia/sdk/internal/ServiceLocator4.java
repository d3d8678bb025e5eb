package com.fensatia.sdk.internal;

/**
 * Stand-in for the class behind the obfuscator's bare ServiceLocator4.getService() call in
 * HandshakeRequest, which no file of the tree holds: the call's result is dropped, and the
 * stand-in does nothing but hand out its one instance.
 */
public final class ServiceLocator4 {
    private static final ServiceLocator4 INSTANCE = new ServiceLocator4();

    public static ServiceLocator4 getService() {
        return INSTANCE;
    }
}
