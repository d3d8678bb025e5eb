/*
 * Immutable int wrapper whose equality, hash code and text form all come from its one value, so
 * equal codes can serve as interchangeable map keys.
 */
package com.fensatia.sdk.internal;

/**
 * Wraps a single int value with value-based equality.
 */
public final class ErrorCode {
    public final int value;

    public ErrorCode(int handshakeNonce) {
        this.value = handshakeNonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof ErrorCode && ((ErrorCode) obj).value == this.value) {
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Returning the value itself gives equal instances equal hashes.
        return this.value;
    }
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
