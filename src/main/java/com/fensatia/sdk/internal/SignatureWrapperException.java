/*
 * Exception that can carry a SignatureException, reported back through getCause.
 */
package com.fensatia.sdk.internal;

import java.security.SignatureException;

public class SignatureWrapperException extends Exception {

    public SignatureException signatureException;

    public SignatureWrapperException(String str, SignatureException signatureException) {
        super(str);
        this.signatureException = signatureException;
    }

    public SignatureWrapperException() {
    }

    @Override
    public final Throwable getCause() {
        // Returns the stored SignatureException, which stays null for every constructor but the
        // two-argument one.
        return this.signatureException;
    }

    /**
     * The int argument is not used.
     */
    public SignatureWrapperException(int ignored) {
    }

    public SignatureWrapperException(String str) {
        super(str);
    }
}
