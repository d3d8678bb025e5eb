/*
 * Runs an OAuth authorization-code registration handshake against the IAM API, sending every call
 * through apiCaller.authenticate and casting the result's data to the expected body. register
 * opens the flow with a PKCE challenge. It then posts the registration request with the session
 * cookie and the query parameters of the authentication URL that came back. verifyCode and
 * startVerification continue the same flow from a URL the caller passes in. Each step needs the
 * WebView CookieManager to hold a cookie for its URL, and each returns the next authentication URL
 * plus a restart URL as AuthenticationData.
 */
package com.albedor.sxb.userregistration.data.rendatix;

import android.net.Uri;
import android.util.Base64;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import net.openid.appauth.CodeVerifierUtil;

import app.auth10.AuthResponseParser;
import app.auth10.RegistrationApi;
import app.error.ApiException;
import app.pay.spi.AuthenticationData;
import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import app.auth.nca.RendaTixException;
import app.persistence.CipherProperty;
import app.registration.config.UserRegistrationConfig;

import kotlin.jvm.internal.Intrinsics;

import lombok.SneakyThrows;

public final class RendaTixImpl implements RendaTix {
    public final AuthResponseParser apiCaller;
    public final UserRegistrationConfig config;
    public final CookieManager cookieManager;
    public final RegistrationApi iamApi;
    public final CipherProperty pkceHelper;

    /**
     * The constructor takes the process-wide WebView CookieManager and creates a CipherProperty
     * itself. Of the arguments, only the config is null-checked; the two API objects are stored as
     * given.
     */
    public RendaTixImpl(AuthResponseParser registrationApi, RegistrationApi iamApi, UserRegistrationConfig userRegistrationConfig) {
        CookieManager cookieManager = CookieManager.getInstance();
        CipherProperty pkceHelper = new CipherProperty();
        Intrinsics.checkNotNullParameter(userRegistrationConfig, "userRegistrationConfig");
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        this.apiCaller = registrationApi;
        this.iamApi = iamApi;
        this.config = userRegistrationConfig;
        this.cookieManager = cookieManager;
        this.pkceHelper = pkceHelper;
    }

    @Override
    @SneakyThrows
    public final boolean validateCredential(CredentialValidation.Request request) throws RendaTixException {
        // Sends the device's language code with the request, for example "en" for an English
        // default locale, and returns the response's valid flag directly.
        return ((CredentialValidation.Response) this.apiCaller.authenticate(this.iamApi.validateCredentials(Locale.getDefault().getLanguage(), request)).data).getValid();
    }

    @Override
    public final AuthenticationData register(Registration.RegistrationRequest registrationRequest) throws RendaTixException, ApiException {
        try {
            UserRegistrationConfig config = this.config;
            String clientId = config.clientId;
            Uri parse = Uri.parse(config.redirectUri);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            this.pkceHelper.getClass();
            // Random PKCE code verifier; only the challenge derived from it is sent.
            SecureRandom random = new SecureRandom();
            // The 64 random bytes encode, URL-safe and without padding or line breaks, to 86
            // characters: 21 full 3-byte groups give 84, and the last byte adds 2. That is inside
            // the 43 to 128 characters PKCE allows.
            byte[] randomBytes = new byte[64];
            random.nextBytes(randomBytes);
            String codeVerifier = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier);
            Intrinsics.checkNotNull(codeVerifier);
            Intrinsics.checkNotNull(codeChallenge);
            // The first call opens the authorization request with response type "code", the client
            // id, scope, redirect URI and challenge. The challenge method name comes from the
            // config, so it has to describe the derivation used above. The response body carries
            // the authentication URL that the next step posts to.
            IamApi.RendaTixResponseBody b = (IamApi.RendaTixResponseBody) this.apiCaller.authenticate(this.iamApi.fetchRegistration(parse, "code", clientId, config.scope, codeChallenge, config.codeChallengeMethod)).data;
            // A cookie must be stored for that URL. checkNotNull throws if the CookieManager has
            // none, so the flow stops before the second call.
            String cookie = this.cookieManager.getCookie(b.getAuthenticationUrl());
            Intrinsics.checkNotNull(cookie);
            String registrationUrl = b.getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(registrationUrl, "it");
            LinkedHashMap parseQueryParameters = AuthenticationUrl.parseQueryParameters(registrationUrl);
            // The URL's query parameters are forwarded as a map together with the cookie, and the
            // registration request goes as its Gson JSON form. The response must carry both a next
            // authentication URL and a restart URL; a null in either throws before
            // AuthenticationData is built.
            IamApi.RendaTixResponseBody b2 = (IamApi.RendaTixResponseBody) this.apiCaller.authenticate(this.iamApi.loginRegistration(cookie, parseQueryParameters, new Gson().toJson(registrationRequest))).data;
            String authenticationUrl = b2.getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(authenticationUrl, "it");
            String restartAuthenticationUrl = b2.getRestartAuthenticationUrl();
            Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "it");
            return new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
        } catch (Throwable throwable) {
            // Any failure, including checked ones such as IOException, reaches the caller as the
            // original throwable, not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    @SneakyThrows
    public final AuthenticationData verifyCode(CodeVerification.CodeRequest codeRequest, String authenticationUrl) throws RendaTixException {
        // Continues the flow from a caller-supplied authentication URL, such as the one register
        // returns. It needs the cookie stored for that URL, and it posts the code request as JSON
        // along with that URL's query parameters.
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        String cookie = this.cookieManager.getCookie(authenticationUrl);
        Intrinsics.checkNotNull(cookie);
        LinkedHashMap parseQueryParameters = AuthenticationUrl.parseQueryParameters(authenticationUrl);
        IamApi.RendaTixResponseBody b = (IamApi.RendaTixResponseBody) this.apiCaller.authenticate(this.iamApi.loginRegistration(cookie, parseQueryParameters, new Gson().toJson(codeRequest))).data;
        String nextAuthenticationUrl = b.getAuthenticationUrl();
        Intrinsics.checkNotNullParameter(nextAuthenticationUrl, "it");
        String restartAuthenticationUrl = b.getRestartAuthenticationUrl();
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "it");
        return new AuthenticationData(nextAuthenticationUrl, restartAuthenticationUrl);
    }

    @Override
    public final AuthenticationData startVerification(String restartUrl) throws RendaTixException, ApiException {
        try {
            Intrinsics.checkNotNullParameter(restartUrl, "restartAuthenticationUrl");
            String cookie = this.cookieManager.getCookie(restartUrl);
            Intrinsics.checkNotNull(cookie);
            // Parses the URL with the restart-URL parser and, unlike register and verifyCode,
            // posts no body. It returns the fresh URL pair from the response.
            LinkedHashMap parseQueryParameters = RestartAuthenticationUrl.parseQueryParameters(restartUrl);
            IamApi.RendaTixResponseBody b = (IamApi.RendaTixResponseBody) this.apiCaller.authenticate(this.iamApi.loginRegistration(cookie, parseQueryParameters, null)).data;
            String authenticationUrl = b.getAuthenticationUrl();
            Intrinsics.checkNotNullParameter(authenticationUrl, "it");
            String restartAuthenticationUrl = b.getRestartAuthenticationUrl();
            Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "it");
            return new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets checked
        // exceptions pass without being declared. The method never returns normally; the callers'
        // throw exists only to satisfy the compiler.
        throw (T) thrown;
    }
}
