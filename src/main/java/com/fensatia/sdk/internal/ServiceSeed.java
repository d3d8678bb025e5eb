package com.fensatia.sdk.internal;

/** A service_seed message: the seed the server hands the service (hex-decoded). */
public final class ServiceSeed {
    public byte[] seed;

    public ServiceSeed(int i) {
    }
}
