package com.fensatia.sdk.internal;

/**
 * A sync message carries a notification type that StatusMapper has no status for.
 */
@SuppressWarnings("serial")
public final class UnexpectedTypeException extends IllegalStateException {
    public UnexpectedTypeException() {
        super("Unexpected notification type");
    }
}
