package app.auth.selection;

import app.instance.SigningKeyProvider;

import java.util.Map;

/**
 * The selection authentication service that the auth module registers (DependencyModule 21, beside
 * the push one of case 22): the signing key source and its own map of requests. Koin builds it;
 * nothing calls into it.
 */
public final class SelectionAuthService {
    public final SigningKeyProvider signingKeyProvider;
    public final Map requests;

    public SelectionAuthService(SigningKeyProvider signingKeyProvider, Map requests) {
        this.signingKeyProvider = signingKeyProvider;
        this.requests = requests;
    }
}
