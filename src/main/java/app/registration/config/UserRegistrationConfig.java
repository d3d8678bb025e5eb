package app.registration.config;

import com.fensatia.sdk.internal.V1_2;

import java.util.List;

import helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration for user registration.
 *
 * @property clientId The mobile authentication client id.
 * @property redirectUri The redirect URI of the mobile authentication client.
 * @property scope The scope required for user registration.
 * @property codeChallengeMethod The code challenge method for user registration.
 * @property baseUrl The base URL of the mobile authentication server.
 * @property connectTimeout Timeout for establishing a connection with the server, always 30.
 * @property readTimeout Timeout for reading a response from the server, always 30.
 * @property trustedCertificates Certificates used for certificate pinning.
 */
public final class UserRegistrationConfig {
    public final String clientId;
    public final String redirectUri;
    public final String scope;
    public final String codeChallengeMethod;
    public final String baseUrl;
    /**
     * Both timeouts are fixed at 30 and are not constructor parameters, so every instance carries
     * the same values. No unit is stated in this class.
     */
    public final long connectTimeout = 30L;
    public final long readTimeout = 30L;
    public final List trustedCertificates;

    /**
     * Every argument is checked for null before any field is set. The certificate list is stored
     * by reference, so later changes to it show up in equals, hashCode and toString.
     */
    public UserRegistrationConfig(String clientId, String redirectUri, String scope, String codeChallengeMethod, String baseUrl, List trustedCertificates) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(codeChallengeMethod, "codeChallengeMethod");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(trustedCertificates, "trustedCertificates");
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.codeChallengeMethod = codeChallengeMethod;
        this.baseUrl = baseUrl;
        this.trustedCertificates = trustedCertificates;
    }

    /**
     * Equality covers all eight fields, including the two fixed timeouts. List equality is
     * whatever the stored list's own equals gives.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRegistrationConfig)) {
            return false;
        }
        UserRegistrationConfig userRegistrationConfig = (UserRegistrationConfig) obj;
        if (!Intrinsics.areEqual(this.clientId, userRegistrationConfig.clientId) || !Intrinsics.areEqual(this.redirectUri, userRegistrationConfig.redirectUri) || !Intrinsics.areEqual(this.scope, userRegistrationConfig.scope) || !Intrinsics.areEqual(this.codeChallengeMethod, userRegistrationConfig.codeChallengeMethod) || !Intrinsics.areEqual(this.baseUrl, userRegistrationConfig.baseUrl) || this.connectTimeout != userRegistrationConfig.connectTimeout || this.readTimeout != userRegistrationConfig.readTimeout || !Intrinsics.areEqual(this.trustedCertificates, userRegistrationConfig.trustedCertificates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from clientId.hashCode() * 31 and folds in each later string field with
        // multiplier 31. It must cover the same fields as equals, so equal configs hash equally.
        int hash = StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(this.clientId.hashCode() * 31, 31, this.redirectUri), 31, this.scope), 31, this.codeChallengeMethod), 31, this.baseUrl);
        int i = V1_2.c(this.connectTimeout, hash, 31);
        int i2 = V1_2.c(this.readTimeout, i, 31);
        // The list hash is added last, without a further multiply by 31.
        return this.trustedCertificates.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // Prints every field, the certificate list included.
        StringBuilder sb = new StringBuilder("UserRegistrationConfig(clientId=");
        sb.append(this.clientId);
        sb.append(", redirectUri=");
        sb.append(this.redirectUri);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", codeChallengeMethod=");
        sb.append(this.codeChallengeMethod);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", connectTimeout=");
        sb.append(this.connectTimeout);
        sb.append(", readTimeout=");
        sb.append(this.readTimeout);
        sb.append(", trustedCertificates=");
        sb.append(this.trustedCertificates);
        sb.append(")");
        return sb.toString();
    }
}
