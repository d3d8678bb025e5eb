package io;

import java.security.cert.CertificateParsingException;

/** A certificate's encoding could not be parsed; cause holds the failure underneath. */
public class CertificateParsingFailure extends CertificateParsingException {
    public Throwable cause;

    public CertificateParsingFailure(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
