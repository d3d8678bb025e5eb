/*
 * Exchanges an authorization code for tokens with the PKCE authorization-code grant. requestToken
 * gets the endpoints from the OidcDiscoverer, checks the client id from IamConfig, the redirect
 * URI, the code verifier and the code, builds an AppAuth TokenRequest and passes it to the
 * TokenRequestExecutor, whose TokenSet it returns. The three fields are set once in the
 * constructor and never reassigned.
 */
package app.auth.oidc;

import android.net.Uri;

import app.auth9.OidcDiscoverer;
import app.auth9.TokenRequestExecutor;
import app.dialog.IamConfig;
import app.error.ApiException;
import app.identity6.TokenSet;
import kotlin.jvm.internal.Intrinsics;
import app.time.FieldAccessor;
import app.util3.AppUtils;

import java.util.Collections;
import java.util.LinkedHashMap;

import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.TokenRequest;

public final class AuthCodeTokenRequester {
    public final IamConfig authConfig;
    public final TokenRequestExecutor tokenService;
    public final OidcDiscoverer serviceConfigProvider;

    public AuthCodeTokenRequester(IamConfig iamConfig, FieldAccessor fieldAccessor, TokenRequestExecutor tokenRequestExecutor, OidcDiscoverer oidcDiscoverer) {
        this.authConfig = iamConfig;
        this.tokenService = tokenRequestExecutor;
        this.serviceConfigProvider = oidcDiscoverer;
    }

    public final TokenSet requestToken(String authCode, String codeVerifier, Uri redirectUri) throws ApiException {
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        IamConfig authConfig = this.authConfig;
        OidcDiscoverer oidcDiscoverer = this.serviceConfigProvider;
        Intrinsics.checkNotNullParameter(authConfig.clientId, "clientId");
        // Discovery runs before any of the argument checks below, so a discovery failure surfaces
        // even when the arguments are also invalid.
        AuthorizationServiceConfiguration config = oidcDiscoverer.discoverEndpoints();
        AppUtils.checkNotEmpty(authConfig.clientId, "clientId cannot be null or empty");
        LinkedHashMap builtinParameters = new LinkedHashMap();
        AppUtils.checkNotNull(redirectUri.getScheme(), "redirectUri must have a scheme");
        // The verifier must be 43 to 128 characters long. For example, the 86-character verifier
        // built by OidcAuthRepository passes both bounds, and AppAuth's own verifier check then
        // runs on it.
        AppUtils.checkArgument("codeVerifier length is shorter than allowed by the PKCE specification", 43 <= codeVerifier.length());
        AppUtils.checkArgument("codeVerifier length is longer than allowed by the PKCE specification", codeVerifier.length() <= 128);
        CodeVerifierUtil.checkCodeVerifier(codeVerifier);
        AppUtils.checkNotEmptyIfPresent(authCode, "authorization code must not be empty");
        // The map of additional parameters is passed empty, so the request carries only the grant
        // type, redirect URI, code and verifier beyond the configuration and client id.
        TokenRequest tokenRequest = new TokenRequest.Builder(config, authConfig.clientId).setGrantType("authorization_code").setRedirectUri(redirectUri).setAuthorizationCode(authCode).setCodeVerifier(codeVerifier).setAdditionalParameters(builtinParameters).build();
        return this.tokenService.performTokenRequest(tokenRequest);
    }
}
