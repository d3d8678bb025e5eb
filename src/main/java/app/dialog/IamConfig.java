/*
 * Holds the OIDC client settings (client id and secret, redirect Uri, scope, discovery endpoints)
 * as an immutable value with field-by-field equality. The constructor fixes the PKCE challenge
 * method and the login prompt instead of taking them from callers.
 */
package app.dialog;

import android.net.Uri;

import app.strings.StringBuilders;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class IamConfig {

    public final String clientId;
    public final String clientSecret;
    public final Uri redirectUri;
    public final String scope;
    public final Discovery endpoints;
    /** endpoints under the name the discovery definition reads it by. */
    public final Discovery discovery;

    public final String codeChallengeMethod;
    public final List<String> loginPrompt;

    /**
     * clientId and scope are checked for null; clientSecret may be null, and hashCode then adds 0
     * for it.
     */
    public IamConfig(
        final String clientId, final String clientSecret,
        final Uri redirectUri, final String scope, final Discovery endpoints
    ) {
        List<String> loginPrompt = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.endpoints = endpoints;
        this.discovery = endpoints;
        // Always "S256", the PKCE method that sends a SHA-256 hash of the code verifier rather
        // than the verifier itself.
        codeChallengeMethod = "S256";
        // Every instance gets an empty list, so loginPrompt never makes two configs unequal.
        this.loginPrompt = loginPrompt;
    }

    @Override public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IamConfig)) return false;
        IamConfig other1 = (IamConfig) other;
        String otherClientId = other1.clientId;
        if (!Intrinsics.areEqual(clientId, otherClientId)) return false;
        if (!Intrinsics.areEqual(clientSecret, other1.clientSecret)) return false;
        if (!redirectUri.equals(other1.redirectUri)) return false;
        if (!Intrinsics.areEqual(scope, other1.scope)) return false;
        // discovery is the same object as endpoints, so comparing endpoints covers both fields.
        if (!endpoints.equals(other1.endpoints)) return false;
        if (!codeChallengeMethod.equals(other1.codeChallengeMethod)) return false;
        if (!loginPrompt.equals(other1.loginPrompt)) return false;
        return true;
    }

    /**
     * Multiplies by 31 between fields; with a null clientSecret, for example, hashCode2 is
     * clientId.hashCode() * 31 * 31. scope and codeChallengeMethod are passed to
     * StringBuilders.combineHash.
     */
    @Override public final int hashCode() {
        int hashCode1 = clientId.hashCode() * 31;
        String clientSecret = this.clientSecret;
        int hashCode2 = (hashCode1 + (clientSecret == null ? 0 : clientSecret.hashCode())) * 31;
        int hashCode3 = StringBuilders.combineHash((redirectUri.hashCode() + hashCode2) * 31, 31, scope);
        // endpoints.uri.hashCode() is the same value Discovery.hashCode() returns.
        int hashCode4 = StringBuilders.combineHash((endpoints.uri.hashCode() + hashCode3) * 31, 31, codeChallengeMethod);
        return loginPrompt.hashCode() + hashCode4;
    }

    @Override public final String toString() {
        return "Iam(" +
            "clientId=" + clientId +
            ", clientSecret=" + clientSecret +
            ", redirectUri=" + redirectUri +
            ", scope=" + scope +
            ", endpoints=" + endpoints +
            ", codeChallengeMethod=" + codeChallengeMethod +
            ", loginPrompt=" + loginPrompt +
            ")";
    }
}
