package com.fensatia.sdk.internal;

/**
 * A command read from the secure channel has an illegal number of fields.
 */
@SuppressWarnings("serial")
public final class DefaultRuntimeException extends RuntimeException {
    /** The int is ignored. */
    public DefaultRuntimeException(int unused) {
        super("Illegal number of fields");
    }
}
