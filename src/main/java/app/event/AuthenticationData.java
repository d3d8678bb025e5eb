/*
 * Immutable bundle of an authentication URL, a restart URL, a code verifier and an optional masked
 * phone number, which AuthorizationFailed carries alongside its exception. The constructor rejects
 * null for the first three values through Intrinsics.checkNotNullParameter. maskedPhoneNumber may
 * be null and has its own null handling in equals, hashCode and toString. toString sends each
 * value through its own describe, credential or mask helper rather than printing the raw string.
 */
package app.event;

import app.core.model.FutureUtils;
import app.core.model.SharedUtils;
import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class AuthenticationData {
    public final String authenticationUrl;
    public final String restartUrl;
    public final String codeVerifier;
    public final String maskedPhoneNumber;

    public AuthenticationData(String authenticationUrl, String restartUrl, String codeVerifier, String maskedPhoneNumber) {
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartUrl, "restartUrl");
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        this.authenticationUrl = authenticationUrl;
        this.restartUrl = restartUrl;
        this.codeVerifier = codeVerifier;
        this.maskedPhoneNumber = maskedPhoneNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthenticationData)) {
            return false;
        } else {
            AuthenticationData data = (AuthenticationData)other;
            if (!Intrinsics.areEqual(this.authenticationUrl, data.authenticationUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.restartUrl, data.restartUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeVerifier, data.codeVerifier)) {
                return false;
            } else {
                String phoneNumber = this.maskedPhoneNumber;
                String otherPhoneNumber = data.maskedPhoneNumber;
                boolean same;
                // Null-aware comparison: two nulls match, and a null against a value does not.
                // When both are present, Intrinsics.areEqual decides.
                if (phoneNumber == null) {
                    same = otherPhoneNumber == null;
                } else if (otherPhoneNumber != null) {
                    same = Intrinsics.areEqual(phoneNumber, otherPhoneNumber);
                } else {
                    same = false;
                }

                return same;
            }
        }
    }

    public int hashCode() {
        // The three required strings are folded through StringBuilders.combineHash, starting from
        // authenticationUrl.hashCode()*31. The phone number's hash is added last and contributes 0
        // when it is null.
        int hash = StringBuilders.combineHash(StringBuilders.combineHash(this.authenticationUrl.hashCode() * 31, 31, this.restartUrl), 31, this.codeVerifier);
        String phoneNumber = this.maskedPhoneNumber;
        return hash + (phoneNumber == null ? 0 : phoneNumber.hashCode());
    }

    public String toString() {
        String url = AuthenticationUrl.describe(this.authenticationUrl);
        String restart = RestartAuthenticationUrl.describe(this.restartUrl);
        String verifier = SharedUtils.credentialToString(this.codeVerifier);
        String phoneNumber = this.maskedPhoneNumber;
        String phoneNumberText;
        // A null phone number prints as the literal text null, so FutureUtils.mask is only ever
        // called with a value.
        if (phoneNumber == null) {
            phoneNumberText = "null";
        } else {
            phoneNumberText = FutureUtils.mask(phoneNumber);
        }

        return StringBuilders.newBuilder("AuthenticationData(authenticationUrl=", url, ", restartUrl=", restart, ", codeVerifier=").append(verifier).append(", maskedPhoneNumber=").append(phoneNumberText).append(")").toString();
    }
}
