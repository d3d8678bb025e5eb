/*
 * Value object holding one one-time code string that may be null, compared and hashed in a
 * null-safe way.
 */
package app.auth.otp;

import TextUtils2.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResult {
    public final String otp;

    public OtpResult(String str) {
        this.otp = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.otp, ((OtpResult) obj).otp);
    }

    @Override
    public final int hashCode() {
        String str = this.otp;
        if (str == null) {
            // A null otp hashes to 0, which fits areEqual treating two nulls as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the shorter prefix Result( rather than the class name.
        return MessageFormatter.appendWithSuffix(new StringBuilder("Result(otp="), this.otp, ")");
    }
}
