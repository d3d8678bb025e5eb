/*
 * Event value for a successful OTP check, holding the auth code and authentication data. Equality
 * and hashing use both fields, and toString formats the code through
 * InfoScreenUtils.authCodeToString.
 */
package app.event;

import app.crypto.InfoScreenUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Happens after the OTP verification was successful.
 *
 * @param authCode The auth code.
 * @param authenticationData The authentication data.
 */

public final class OtpVerified extends AuthEvent {

    public final String authCode;

    public final AuthenticationData authenticationData;

    /**
     * No parameter checks are made; both values are stored as given.
     */
    public OtpVerified(String authCode, AuthenticationData authenticationData) {
        super();
        this.authCode = authCode;
        this.authenticationData = authenticationData;
    }

    /**
     * authCode is compared first, then authenticationData, with Intrinsics.areEqual treating two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpVerified)) {
            return false;
        } else {
            OtpVerified that = (OtpVerified)other;
            String thisAuthCode = this.authCode;
            String otherAuthCode = that.authCode;
            if (!Intrinsics.areEqual(thisAuthCode, otherAuthCode)) {
                return false;
            } else {
                AuthenticationData thisData = this.authenticationData;
                AuthenticationData otherData = that.authenticationData;
                if (!Intrinsics.areEqual(thisData, otherData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * For authCode hash c and data hash a the result is c * 31 + a.
     */
    @Override
    public final int hashCode() {
        int result = this.authCode.hashCode();
        return  result * 31 + this.authenticationData.hashCode();
    }

    /**
     * The auth code is not appended directly; InfoScreenUtils.authCodeToString produces the text
     * that is shown.
     */
    @Override
    public final String toString() {
        String authCodeText = InfoScreenUtils.authCodeToString(this.authCode);
        return "OtpVerified(authCode=" + authCodeText + ", authenticationData=" + this.authenticationData + ")";
    }
}
