package io;

import java.security.cert.CertificateException;

/** A certificate could not be read; cause holds the failure underneath. */
public class CertificateFailure extends CertificateException {
    public Throwable cause;

    public CertificateFailure(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
