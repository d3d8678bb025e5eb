/*
 * SetupResult case recording a requested SMS OTP. It holds the authentication URL, the restart URL
 * and the masked phone number. Equality checks all three strings in order, and hashing combines
 * them with multiplier 31. toString passes each field through a helper instead of printing raw
 * values.
 */
package app.auth.flow;

import app.core.model.FutureUtils;
import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;

public final class SmsOtpRequested extends SetupResult {
    public final String authenticationUrl;
    public final String maskedPhoneNumber;
    public final String restartAuthenticationUrl;

    /**
     * Parameter order is authentication URL, restart URL, then phone number, which differs from
     * the field declaration order.
     */
    public SmsOtpRequested(String authenticationUrl, String restartAuthenticationUrl, String maskedPhoneNumber) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
        this.maskedPhoneNumber = maskedPhoneNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsOtpRequested)) {
            return false;
        }
        SmsOtpRequested smsOtpRequested = (SmsOtpRequested) other;
        if (!Intrinsics.areEqual(this.authenticationUrl, smsOtpRequested.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, smsOtpRequested.restartAuthenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedPhoneNumber, smsOtpRequested.maskedPhoneNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; all three fields must be
        // non-null.
        int result = (this.authenticationUrl.hashCode() * 31 + this.restartAuthenticationUrl.hashCode()) * 31;
        return this.maskedPhoneNumber.hashCode() + result;
    }

    public String toString() {
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        String restartUrlText = RestartAuthenticationUrl.describe(restartUrl);
        // The phone number goes through FutureUtils.mask before it is printed.
        String maskedNumber = FutureUtils.mask(this.maskedPhoneNumber);
        String str = "SmsOtpRequested(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + restartUrlText + ", maskedPhoneNumber=" + maskedNumber + ")";
        return str;
    }
}
