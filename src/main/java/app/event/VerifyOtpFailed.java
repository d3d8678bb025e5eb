/*
 * Event value for a failed OTP verification, carrying username, authentication data and an
 * optional ApiException. As a UserAuthEvent it returns username and data through overridden
 * getters. Its equals, hashCode and toString go through those getters for those two values and
 * read exception directly.
 */
package app.event;

import app.error.ApiException;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextUtils2;

import app.text2.SpecialEffectsHelper;

/**
 * Happens when the OTP verification fails.
 *
 * @param username The username used for login.
 * @param authenticationData The authentication data.
 * @param exception The ApiException used for showing the previous error.
 */

public final class VerifyOtpFailed extends UserAuthEvent {

    public final String username;

    public final AuthenticationData authenticationData;

    public final ApiException exception;

    /**
     * The UserAuthEvent constructor runs first and already rejects null for username and
     * authenticationData. The checks here do the same again, and exception stays unchecked.
     */
    public VerifyOtpFailed(String username, AuthenticationData authenticationData, ApiException exception) {
        super(username, authenticationData);
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
        this.username = username;
        this.authenticationData = authenticationData;
        this.exception = exception;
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
     * Stops at the first difference among username, authenticationData and exception. Two null
     * exceptions count as equal under Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyOtpFailed)) {
            return false;
        } else {
            VerifyOtpFailed that = (VerifyOtpFailed)other;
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
                    ApiException thisException = this.exception;
                    ApiException otherException = that.exception;
                    if (!Intrinsics.areEqual(thisException, otherException)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * A null exception contributes 0. For example, username hash 2, data hash 3 and no exception
     * give (2 * 31 + 3) * 31 = 2015.
     */
    @Override
    public final int hashCode() {
        int result = this.getUsername().hashCode();
        result = result * 31 + this.getAuthenticationData().hashCode();
        return result * 31 + (this.exception == null ? 0 : this.exception.hashCode());
    }

    /**
     * Same text layout as the other OTP events. Only the username goes through FutureUtils.mask,
     * and the data is appended unchanged.
     */
    @Override
    public final String toString() {
        return TextUtils2.append(
                SpecialEffectsHelper.newBuilderTriple("VerifyOtpFailed(username=", FutureUtils.mask(this.getUsername()), ", authenticationData=").append(this.getAuthenticationData()).append(", exception="),
                this.exception, ")");
    }
}
