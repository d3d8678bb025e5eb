package com.fensatia.sdk.internal;

/**
 * getStatus declares EmptyByteString as a checked failure, so every caller must handle it.
 */
public interface StatusProvider {
    int getStatus() throws EmptyByteString;

    boolean isReady();
}
