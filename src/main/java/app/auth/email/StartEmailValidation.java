/*
 * Value object carrying the email address used to start email validation, with value equality on
 * that single field.
 */
package app.auth.email;

import kotlin.jvm.internal.Intrinsics;

import TextUtils2.MessageFormatter;

public final class StartEmailValidation {
    public final String email;

    public StartEmailValidation(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEmailValidation)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((StartEmailValidation) obj).email);
    }

    @Override
    public final int hashCode() {
        // equals is null-safe, but this throws NullPointerException when email is null.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendWithSuffix(new StringBuilder("StartEmailValidation(email="), this.email, ")");
    }
}
