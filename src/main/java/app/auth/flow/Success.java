/*
 * LoginResult case for a successful login, carrying the authentication URL, restart URL, code
 * verifier and masked phone number. Equality compares all four strings in order, and hashCode
 * folds them together with multiplier 31. toString sends every field through a describing or
 * masking helper instead of printing raw values.
 */
package app.auth.flow;

import app.core.model.FutureUtils;
import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import app.shared.SharedUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Success extends LoginResult {
    public final String authenticationUrl;
    public final String codeVerifier;
    public final String maskedPhoneNumber;
    public final String restartAuthenticationUrl;

    /**
     * No argument is null-checked, but hashCode dereferences all four fields, so each must be
     * non-null.
     */
    public Success(String authenticationUrl, String restartAuthenticationUrl, String codeVerifier, String maskedPhoneNumber) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
        this.codeVerifier = codeVerifier;
        this.maskedPhoneNumber = maskedPhoneNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        if (!Intrinsics.areEqual(this.authenticationUrl, success.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, success.restartAuthenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeVerifier, success.codeVerifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedPhoneNumber, success.maskedPhoneNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; larger values
        // wrap silently in int arithmetic.
        int result = ((this.authenticationUrl.hashCode() * 31 + this.restartAuthenticationUrl.hashCode()) * 31 + this.codeVerifier.hashCode()) * 31;
        return this.maskedPhoneNumber.hashCode() + result;
    }

    public String toString() {
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        String restartUrlText = RestartAuthenticationUrl.describe(restartUrl);
        // The code verifier goes through SharedUtils.codeVerifierToString and the phone number
        // through FutureUtils.mask before either reaches the string.
        String codeVerifierText = SharedUtils.codeVerifierToString(this.codeVerifier);
        String maskedNumber = FutureUtils.mask(this.maskedPhoneNumber);
        String str = "Success(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + restartUrlText + ", codeVerifier=" + codeVerifierText + ", maskedPhoneNumber=" + maskedNumber + ")";
        return str;
    }
}
