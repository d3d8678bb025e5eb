/*
 * An IOException that carries an integer error code beside its message.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ErrorCodeException extends IOException {

    public final int errorCode;

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        String prefix = this.getClass().getName() + ": " + this.errorCode;
        String message = this.getMessage();
        // Code 7 with message "lost" prints "com.fensatia.sdk.internal.ErrorCodeException: 7;
        // lost"; with no message the suffix is dropped.
        return message != null ? prefix + "; " + message : prefix;
    }
}
