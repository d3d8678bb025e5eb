package app.features.biometrics;

import app.identity6.Presenter;

/**
 * Renews an access token that MWS rejected as invalid: AuthResponseHandler opens a session on
 * tokenSource with the rejected token and waits for its renewal result. SdkDependencies carries it
 * (null when the app does not renew tokens this way).
 */
public final class InvalidTokenResolver {
    public Presenter tokenSource;

    public InvalidTokenResolver(Presenter tokenSource) {
        this.tokenSource = tokenSource;
    }
}
