package session;

import app.crypto2.CertificateLoader;
import app.error.ApiException;
import app.error.ErrorBuilder;

import error.S2wcError;

/**
 * Checks the secured session and response JWTs of the secure two-way channel against the signing
 * certificate (SecureSessionManager runs the checks); its errors carry the S2WC 118000 code.
 */
public final class SessionJwtValidator {
    public final CertificateLoader certificateProvider;

    public SessionJwtValidator(CertificateLoader certificateProvider, int kind) {
        this.certificateProvider = certificateProvider;
    }

    /** The S2WC error with the given code suffix, message and cause (may be null). */
    public static ApiException error(String code, String message, Throwable cause) {
        ErrorBuilder builder = ApiException.builder(new S2wcError("TPMW-S2WC:118000:".concat(code)));
        builder.message = message;
        builder.cause = cause;
        return builder.build();
    }
}
