package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Thrown when message bytes cannot be parsed.
 */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
