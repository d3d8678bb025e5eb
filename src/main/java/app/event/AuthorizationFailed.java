/*
 * Event that records a failed authorization: the auth code used, the AuthenticationData in effect
 * and the resulting ApiException. equals compares the three fields in declaration order. hashCode
 * chains them with a 31 multiplier and dereferences each one, so all three must be non-null for
 * hashing. toString renders the auth code through InfoScreenUtils.authCodeToString, then appends
 * the data's own toString and the exception.
 */
package app.event;

import app.error.ApiException;
import app.crypto.InfoScreenUtils;
import app.text2.SpecialEffectsHelper;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class AuthorizationFailed extends AuthEvent {
    public final String authCode;
    public final AuthenticationData authenticationData;
    public final ApiException exception;

    public AuthorizationFailed(String authCode, AuthenticationData authenticationData, ApiException exception) {
        this.authCode = authCode;
        this.authenticationData = authenticationData;
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthorizationFailed)) {
            return false;
        } else {
            AuthorizationFailed event = (AuthorizationFailed)other;
            if (!Intrinsics.areEqual(this.authCode, event.authCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authenticationData, event.authenticationData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exception, event.exception)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int hash = this.authCode.hashCode();
        int dataHash = this.authenticationData.hashCode();
        // Example: field hashes of 1, 2 and 3 give (1*31+2)*31+3 = 33*31+3 = 1026.
        return (hash * 31 + dataHash) * 31 + this.exception.hashCode();
    }

    public String toString() {
        String authCodeText = InfoScreenUtils.authCodeToString(this.authCode);
        StringBuilder builder = SpecialEffectsHelper.newBuilderTriple("AuthorizationFailed(authCode=", authCodeText, ", authenticationData=");
        builder.append(this.authenticationData);
        builder.append(", exception=");
        return StringBuilders.appendAndClose(builder, this.exception, ")");
    }
}
