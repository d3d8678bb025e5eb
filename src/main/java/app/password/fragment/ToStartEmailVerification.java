/*
 * Navigation state asking the set-password screen to start email verification with the
 * authentication data fetched during submit. The data must be non-null, and it alone defines
 * equality, hash and text form.
 */
package app.password.fragment;

import app.pay.spi.AuthenticationData;

import kotlin.jvm.internal.Intrinsics;

public final class ToStartEmailVerification implements SetPasswordNavigationState
{
    public final AuthenticationData authenticationData;
    
    public ToStartEmailVerification(final AuthenticationData authenticationData) {
        Intrinsics.checkNotNullParameter((Object)authenticationData, "authenticationData");
        this.authenticationData = authenticationData;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToStartEmailVerification)) {
            return false;
        }
        final ToStartEmailVerification toStartEmailVerification = (ToStartEmailVerification)o;
        return Intrinsics.areEqual(this.authenticationData, toStartEmailVerification.authenticationData);
    }
    
    @Override
    public final int hashCode() {
        return this.authenticationData.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ToStartEmailVerification(authenticationData=");
        sb.append(this.authenticationData);
        sb.append(")");
        return sb.toString();
    }
}
