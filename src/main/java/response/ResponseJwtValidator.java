package response;

import app.crypto2.CertificateLoader;

/** Checks secured response JWTs against the signing certificate (SecureSessionManager.decryptResponse runs the check). */
public final class ResponseJwtValidator {
    public final CertificateLoader certificateProvider;

    public ResponseJwtValidator(CertificateLoader certificateProvider) {
        this.certificateProvider = certificateProvider;
    }
}
