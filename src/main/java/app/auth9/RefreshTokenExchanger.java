/*
 * Turns a stored refresh token into a session result by running the OAuth refresh_token grant
 * against endpoints found through discovery. getProfile maps four outcomes to CipherState values:
 * RefreshTokenMissing for a null token, RefreshSuccessful wrapping the returned TokenSet,
 * RefreshTokenInvalid when the failure's cause equals INVALID_GRANT, and RefreshFailed wrapping
 * any other ApiException. Discovery runs again on every call before the token request, and both
 * steps block the calling thread.
 */
package app.auth9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.openid.appauth.TokenRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import app.dialog.IamConfig;
import app.error.ApiException;
import app.identity6.TokenSet;
import app.util3.AppUtils;
import auth.refresh.RefreshFailed;
import auth.refresh.RefreshSuccessful;
import auth.refresh.RefreshTokenInvalid;
import auth.refresh.RefreshTokenMissing;
import auth.refresh.TokenLookup;
import session.CipherState;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenExchanger implements TokenLookup {

    public final IamConfig authSettings;
    public final OidcDiscoverer discoveryClient;
    public final TokenRequestExecutor tokenRequester;

    public RefreshTokenExchanger(IamConfig authSettings, OidcDiscoverer discoveryClient,
                                 TokenRequestExecutor requester

    ) {
        this.authSettings = authSettings;


        this.discoveryClient = discoveryClient;
        this.tokenRequester = requester;
    }

    @Override
    public final CipherState getProfile(String refreshToken) {

        CipherState result;

        // A null token returns at once, without discovery or any network call.
        if (refreshToken == null) {

            result = RefreshTokenMissing.instance;

        } else {
            try {
                // Discovery is repeated on each call; an ApiException thrown here falls into the
                // same catch as a failed token request.
                AuthorizationServiceConfiguration config = discoveryClient.discoverEndpoints();

                String clientId = authSettings.clientId;
                AppUtils.checkNotEmpty(clientId, "clientId cannot be null or empty");

                // No extra parameters are sent; the map stays empty and is passed on wrapped
                // read-only.
                Map<String, String> additional = new LinkedHashMap<>();
                String grantType = "refresh_token";
                AppUtils.checkNotEmpty(grantType, "grantType cannot be null or empty");

                String nonNull = refreshToken;
                // An empty token gets past the null check above; checkNotEmpty is the guard for
                // that case.
                AppUtils.checkNotEmpty(nonNull, "refresh token cannot be empty if defined");

                TokenRequest request = new TokenRequest.Builder(config, clientId)
                        .setGrantType(grantType)
                        .setRefreshToken(nonNull)
                        .setAdditionalParameters(Collections.unmodifiableMap(additional))
                        .build();

                TokenSet tokenSet = tokenRequester.performTokenRequest(request);
                RefreshSuccessful success = new RefreshSuccessful(tokenSet);

                result = success;

            } catch (ApiException ex) {

                // a rejected refresh token is reported separately from other failures
                boolean tokenLifetimeExhausted = Intrinsics.areEqual(ex.getCause(), net.openid.appauth.AuthorizationException.TokenRequestErrors.INVALID_GRANT);

                // The split rests on equality with the INVALID_GRANT constant, so only an
                // ApiException whose direct cause is that exact instance counts as an invalid
                // token; any other cause, including a different AuthorizationException, becomes
                // RefreshFailed.
                if (tokenLifetimeExhausted) {
                    result = RefreshTokenInvalid.instance;

                } else {
                    result = new RefreshFailed(ex);
                }
            }
        }

        return result;
    }
}
