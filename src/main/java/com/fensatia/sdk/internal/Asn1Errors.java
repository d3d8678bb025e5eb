package com.fensatia.sdk.internal;

/** The errors of the ASN.1 layer. */
public final class Asn1Errors {
    private Asn1Errors() {
    }

    /** Encoded ASN.1 that cannot be parsed. */
    public static final class MalformedException extends RuntimeException {
        public final int kind;

        public MalformedException(String message, Throwable cause, int kind) {
            super(message, cause);
            this.kind = kind;
        }
    }
}
