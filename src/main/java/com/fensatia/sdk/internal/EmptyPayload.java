/*
 * Marker12 implementation with no state; both constructors do nothing.
 */
package com.fensatia.sdk.internal;

public final class EmptyPayload implements Marker12 {


    public EmptyPayload() {
    }

    public EmptyPayload(int i) {
    }
}
