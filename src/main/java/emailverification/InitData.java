/*
 * Single-field wrapper that carries AuthenticationData into EmailVerificationExpiredViewModel.
 * EmailVerificationCodeExpiredProvider puts one InitData, built from the fragment's two URLs, into
 * the ParametersHolder. Equality and hashing defer entirely to the wrapped data.
 */
package emailverification;

import app.pay.spi.AuthenticationData;
import kotlin.jvm.internal.Intrinsics;

public final class InitData {
    public final AuthenticationData authenticationData;

    public InitData(AuthenticationData authenticationData) {
        this.authenticationData = authenticationData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitData)) return false;

        InitData InitData = (InitData) o;

        if (!Intrinsics.areEqual(this.authenticationData, InitData.authenticationData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only this field.
        int i = this.authenticationData.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("InitData(authenticationData=");
        localStringBuilder.append(this.authenticationData);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
