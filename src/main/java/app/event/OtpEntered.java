/*
 * Event value for an entered OTP, holding username and authentication data. As a UserAuthEvent it
 * returns both through overridden getters. Its equals, hashCode and toString go through those
 * getters.
 */
package app.event;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Happens when the OTP has been entered.
 *
 * @param username The username used for login.
 * @param authenticationData The authentication data.
 */

public final class OtpEntered extends UserAuthEvent {

    public final String username;

    public final AuthenticationData authenticationData;

    /**
     * Both arguments are checked twice, once by the UserAuthEvent constructor and again here; each
     * check rejects null via Intrinsics.checkNotNullParameter.
     */
    public OtpEntered(String username, AuthenticationData authenticationData) {
        super(username, authenticationData);
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
        this.username = username;
        this.authenticationData = authenticationData;
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final AuthenticationData getAuthenticationData() {
        return this.authenticationData;
    }

    /**
     * Compares username first and authenticationData second with Intrinsics.areEqual, stopping at
     * the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpEntered)) {
            return false;
        } else {
            OtpEntered that = (OtpEntered)other;
            String thisUsername = this.getUsername();
            String otherUsername = that.getUsername();
            if (!Intrinsics.areEqual(thisUsername, otherUsername)) {
                return false;
            } else {
                AuthenticationData thisData = this.getAuthenticationData();
                AuthenticationData otherData = that.getAuthenticationData();
                if (!Intrinsics.areEqual(thisData, otherData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * For username hash u and data hash a the result is u * 31 + a, consistent with the two fields
     * that equals uses.
     */
    @Override
    public final int hashCode() {
        int result = this.getUsername().hashCode();
        return result * 31 + this.getAuthenticationData().hashCode();
    }

    /**
     * The username is formatted by FutureUtils.mask before being placed in the text.
     */
    @Override
    public final String toString() {
        String maskedUsername = FutureUtils.mask(this.getUsername());
        return "OtpEntered(username=" + maskedUsername + ", authenticationData=" + this.getAuthenticationData() + ")";
    }
}
