/*
 * Value type around one Android Context. Two instances are equal exactly when their contexts are
 * equal, and toString names a fixed asset next to the context.
 */
package error;

import android.content.Context;

/**
 * Configuration for when the key rotation should be disabled.
 */
public final class WithoutKeyRotation {
    /** Context to access the app's assets. */
    public final Context context;

    public WithoutKeyRotation(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithoutKeyRotation)) {
            return false;
        }
        WithoutKeyRotation other = (WithoutKeyRotation) o;
        if (!context.equals(other.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Shifts the context hash by a fixed constant. Equal contexts still give equal hashes,
        // which keeps hashing consistent with equals, and int overflow wraps.
        return context.hashCode() - 238452224;
    }

    @Override
    public final String toString() {
        return "WithoutKeyRotation(assetName=walletco-to-tpmw-jws-signing-certificate.pem, context=" + context + ")";
    }
}
