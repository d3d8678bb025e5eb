/*
 * Holds the codec failure types: HexCodecException tags a failure with a code and reports its
 * cause through its own field.
 */
package com.fensatia.sdk.internal;

/** Failures of the SDK's codecs. */
public final class CodecErrors {
    private CodecErrors() {
    }

    /** Hex encoding (code 2) or decoding (code 1) failed. */
    @SuppressWarnings("serial")
    public static final class HexCodecException extends IllegalStateException {
        public final int code;
        /**
         * Stays null when built with the two-argument constructor, so getCause then returns null.
         */
        public Throwable cause;

        public HexCodecException(String message, Throwable cause, int code) {
            super(message);
            this.cause = cause;
            this.code = code;
        }

        public HexCodecException(String message, int code) {
            super(message);
            this.code = code;
        }

        @Override
        public synchronized Throwable getCause() {
            return cause;
        }
    }
}
