/*
 * NavigationState set by LoadAuthenticationSuspendAction after a successful fetchCard, carrying
 * the new AuthenticationData. Equality rests on that data alone. MutableStateFlow skips a value
 * equal to its current one, so a second success with equal data and an otherwise equal state emits
 * nothing new.
 */
package emailverification;

import app.pay.spi.AuthenticationData;
import kotlin.jvm.internal.Intrinsics;

public final class ToStartEmailVerification implements NavigationState {
    public final AuthenticationData authenticationData;

    public ToStartEmailVerification(AuthenticationData authenticationData) {
        // Null data is rejected, so every navigation target carries data.
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");

        this.authenticationData = authenticationData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToStartEmailVerification)) return false;

        ToStartEmailVerification ToStartEmailVerification = (ToStartEmailVerification) o;

        if (!Intrinsics.areEqual(this.authenticationData, ToStartEmailVerification.authenticationData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.authenticationData.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("ToStartEmailVerification(authenticationData=");
        localStringBuilder.append(this.authenticationData);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
