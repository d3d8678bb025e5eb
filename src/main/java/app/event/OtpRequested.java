/*
 * Event value recorded after an OTP request, holding username, authentication data and the UUID
 * that identifies the request. It implements UserAuthEvent through its getters, and equals and
 * hashCode cover all three values. toString passes the username through FutureUtils.mask while
 * printing the UUID with its own toString.
 */
package app.event;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * Happens after an OTP was requested.
 *
 * @param username The username used for login.
 * @param authenticationData The authentication data.
 * @param identifier The identifier of the OTP request.
 */

public final class OtpRequested extends UserAuthEvent {

    public final String username;

    public final AuthenticationData authenticationData;

    /**
     * Identifies this OTP request. Two events for the same user and data but with different
     * identifiers are not equal.
     */
    public final UUID identifier;

    /**
     * username and authenticationData must be non-null, and both this constructor and the super
     * constructor check them; identifier has no check.
     */
    public OtpRequested(String username, AuthenticationData authenticationData, UUID identifier) {
        super(username, authenticationData);
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
        this.username = username;
        this.authenticationData = authenticationData;
        this.identifier = identifier;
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
     * Order of checks: username, then authenticationData, then identifier, each through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpRequested)) {
            return false;
        } else {
            OtpRequested that = (OtpRequested)other;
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
                    UUID thisIdentifier = this.identifier;
                    UUID otherIdentifier = that.identifier;
                    if (!Intrinsics.areEqual(thisIdentifier, otherIdentifier)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * For hashes u, a and i of username, data and identifier, the result is (u * 31 + a) * 31 + i.
     */
    @Override
    public final int hashCode() {
        int result = this.getUsername().hashCode();
        result = result * 31 + this.getAuthenticationData().hashCode();
        return result * 31 + this.identifier.hashCode();
    }

    /**
     * Only the username is passed through FutureUtils.mask; the identifier appears in UUID text
     * form.
     */
    @Override
    public final String toString() {
        String maskedUsername = FutureUtils.mask(this.getUsername());
        return "OtpRequested(username=" + maskedUsername + ", authenticationData=" + this.getAuthenticationData() + ", identifier=" + this.identifier + ")";
    }
}
