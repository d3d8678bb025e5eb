/*
 * Event value for an OTP request refused after too many attempts, holding username, authentication
 * data and the ApiException. It extends AuthEvent directly rather than UserAuthEvent, so it has no
 * getters. Its equals, hashCode and toString read the fields themselves.
 */
package app.event;

import app.error.ApiException;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextUtils2;

import app.text2.SpecialEffectsHelper;

/**
 * Happens when requesting an OTP failed because the maximum number of attempts has been exceeded.
 *
 * @param username The username used for login.
 * @param authenticationData The authentication data.
 * @param exception The ApiException for the exceeded attempts.
 */

public final class TooManyRequestOtpAttempts extends AuthEvent {
    public final String username;

    public final AuthenticationData authenticationData;

    /**
     * The error returned for the exceeded attempts. It may be null, and both equals and hashCode
     * handle that case.
     */
    public final ApiException exception;

    /**
     * Rejects a null username or authenticationData through Intrinsics.checkNotNullParameter.
     * Since there is no UserAuthEvent super call, these are the only checks.
     */
    public TooManyRequestOtpAttempts(String username, AuthenticationData authenticationData, ApiException exception) {
        super();
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
        this.username = username;
        this.authenticationData = authenticationData;
        this.exception = exception;
    }

    /**
     * Checks username, authenticationData and exception in that order, each via
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TooManyRequestOtpAttempts)) {
            return false;
        } else {
            TooManyRequestOtpAttempts that = (TooManyRequestOtpAttempts)other;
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
     * With username hash u, data hash a and exception hash e, the result is (u * 31 + a) * 31 + e,
     * where e is 0 for a null exception.
     */
    @Override
    public final int hashCode() {
        int result = this.username.hashCode();
        result = result * 31 + this.authenticationData.hashCode();
        return result * 31 + (this.exception == null ? 0 : this.exception.hashCode());
    }

    /**
     * Formats the username through FutureUtils.mask and appends the other fields unchanged.
     */
    @Override
    public final String toString() {
        return TextUtils2.append(
                SpecialEffectsHelper.newBuilderTriple("TooManyRequestOtpAttempts(username=", FutureUtils.mask(this.username), ", authenticationData=").append(this.authenticationData).append(", exception="),
                this.exception, ")");
    }
}
