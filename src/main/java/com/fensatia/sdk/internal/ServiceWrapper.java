/*
 * Holds a ServerInfo reference as a final delegate and implements InternalMarker.
 */
package com.fensatia.sdk.internal;

public final class ServiceWrapper implements InternalMarker {
    public final ServerInfo delegate;

    public ServiceWrapper(ServerInfo signatureVerifier) {
        this.delegate = signatureVerifier;
    }
}
