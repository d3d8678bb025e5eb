package com.fensatia.sdk.internal;

/**
 * Unchecked exceptions of the SDK. The int given to some constructors is the kind of failure
 * and is kept in the exception.
 */
public final class Errors {
    private Errors() {
    }

    /** A message was missing required fields, or an input could not be handled. */
    public static class HttpException extends RuntimeException {
        public final int kind;

        public HttpException() {
            this("Message was missing required fields.", 0);
        }

        public HttpException(String message) {
            this(message, 0);
        }

        public HttpException(String message, int kind) {
            super(message);
            this.kind = kind;
        }
    }

    /** Encoded data (ASN.1) could not be read. */
    public static class MalformedException extends IllegalStateException {
        public final int kind;

        public MalformedException(String message, Throwable cause, int kind) {
            super(message, cause);
            this.kind = kind;
        }
    }

    /** A cryptographic input could not be processed. */
    public static class CryptoException extends IllegalStateException {
        public final int kind;

        public CryptoException(String message, Throwable cause, int kind) {
            super(message, cause);
            this.kind = kind;
        }
    }
}
