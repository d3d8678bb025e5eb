package com.fensatia.sdk.internal;

/**
 * Thrown by StrictEqualityChecker at the first field that differs.
 */
public final class MismatchException extends RuntimeException {
    public MismatchException(int unused) {
    }
}
