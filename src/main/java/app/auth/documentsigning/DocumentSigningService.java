package app.auth.documentsigning;

import app.instance.SigningKeyProvider;

/**
 * The document signing service that the auth module registers (DependencyModule 25) over the
 * signing key source. Koin builds it; nothing calls into it.
 */
public final class DocumentSigningService {
    public final SigningKeyProvider signingKeyProvider;

    public DocumentSigningService(SigningKeyProvider signingKeyProvider) {
        this.signingKeyProvider = signingKeyProvider;
    }
}
