/*
 * Event value for the OTP entry screen shown again with the ApiException from the previous
 * attempt, holding username, authentication data and that exception. Equality checks the three
 * fields in order and the hash chains them with multiplier 31. toString builds its text with
 * SpecialEffectsHelper and TextUtils2, formatting the username through FutureUtils.mask.
 */
package app.event;

import app.error.ApiException;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextUtils2;

import app.text2.SpecialEffectsHelper;

/**
 * Happens when the screen to enter the OTP is shown together with the previous error.
 *
 * @param username The username used for login.
 * @param authenticationData The authentication data.
 * @param exception The ApiException used for showing the previous error.
 */

public final class EnterOtpWithResendShown extends AuthEvent {

    public final String username;

    public final AuthenticationData authenticationData;

    /**
     * Error from the previous attempt that the screen is shown with.
     */
    public final ApiException exception;

    /**
     * Both username and authenticationData are rejected when null, via
     * Intrinsics.checkNotNullParameter; exception is not checked.
     */
    public EnterOtpWithResendShown(String username, AuthenticationData authenticationData, ApiException exception) {
        super();
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
        this.username = username;
        this.authenticationData = authenticationData;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnterOtpWithResendShown)) {
            return false;
        } else {
            EnterOtpWithResendShown that = (EnterOtpWithResendShown)other;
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
     * Chains the three hashes. With hashes u, a and e the result is (u * 31 + a) * 31 + e, over
     * the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = this.username.hashCode();
        result = result * 31 + this.authenticationData.hashCode();
        return  result * 31 + this.exception.hashCode();
    }

    /**
     * Pieces are passed in output order: the prefix, the masked username, the authenticationData
     * label and value, and the exception label. TextUtils2.append then adds the exception and the
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        return TextUtils2.append(
                SpecialEffectsHelper.newBuilderTriple("EnterOtpWithResendShown(username=", FutureUtils.mask(this.username), ", authenticationData=").append(this.authenticationData).append(", exception="),
                this.exception, ")");
    }
}
