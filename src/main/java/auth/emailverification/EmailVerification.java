/*
 * View action carrying the one-time code the user entered for email verification; equality, hash
 * and text are all based on that code.
 */
package auth.emailverification;

import TextUtils2.MessageFormatter;

import actions.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class EmailVerification extends ViewAction {
    public final String otp;

    public EmailVerification(String otp) {
        super();
        // Rejects a null code up front with an exception naming the otp parameter, which is what
        // lets hashCode call otp.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.otp = otp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailVerification)) {
            return false;
        }
        EmailVerification other = (EmailVerification) o;
        if (!Intrinsics.areEqual(otp, other.otp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return otp.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("EmailVerification(otp="), otp, ")");
    }
}
