package app.auth.push;

import app.instance.SigningKeyProvider;

import java.util.Map;

/**
 * The push authentication service that the auth module registers (DependencyModule 22): the
 * signing key source and its own map of requests. Koin builds it; nothing calls into it.
 */
public final class PushAuthService {
    public final SigningKeyProvider signingKeyProvider;
    public final Map requests;

    public PushAuthService(SigningKeyProvider signingKeyProvider, Map requests) {
        this.signingKeyProvider = signingKeyProvider;
        this.requests = requests;
    }
}
