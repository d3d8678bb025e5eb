/*
 * Event value for the OTP entry screen appearing, carrying the login username and authentication
 * data. Equality and hashing use both fields, and toString passes the username through
 * FutureUtils.mask.
 */
package app.event;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Happens when the screen to enter the OTP is shown.
 *
 * @param username The username used for login.
 * @param authenticationData The authentication data.
 */

public final class EnterOtpShown extends AuthEvent {

    public final String username;

    public final AuthenticationData authenticationData;

    /**
     * Only username is checked for null here; authenticationData is stored as given.
     */
    public EnterOtpShown(String username, AuthenticationData authenticationData) {
        super();
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.authenticationData = authenticationData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnterOtpShown)) {
            return false;
        } else {
            EnterOtpShown that = (EnterOtpShown)other;
            String thisUsername = this.username;
            String otherUsername = that.username;
            if (!Intrinsics.areEqual(thisUsername, otherUsername)) {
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
     * For username hash h and data hash d the result is h * 31 + d. This matches equals, which
     * compares the same two fields.
     */
    @Override
    public final int hashCode() {
        int result = this.username.hashCode();
        return result * 31 + this.authenticationData.hashCode();
    }

    /**
     * The username is formatted through FutureUtils.mask instead of being appended directly;
     * authenticationData uses its own toString.
     */
    @Override
    public final String toString() {
        String maskedUsername = FutureUtils.mask(this.username);
        return "EnterOtpShown(username=" + maskedUsername + ", authenticationData=" + this.authenticationData + ")";
    }
}
