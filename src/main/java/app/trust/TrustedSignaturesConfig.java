/*
 * Value holder for a list of APK signatures whose equality, hash and text form all come from that
 * list alone.
 */
package app.trust;

import com.google.common.collect.ImmutableList;

public final class TrustedSignaturesConfig {
    public final ImmutableList trustedApkSignatures;

    public TrustedSignaturesConfig(ImmutableList trustedApkSignatures) {
        this.trustedApkSignatures = trustedApkSignatures;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TrustedSignaturesConfig) {
            final TrustedSignaturesConfig config = (TrustedSignaturesConfig)o;
            // ImmutableList.equals compares element by element in order, so the same signatures
            // listed in a different order are not equal.
            return this.trustedApkSignatures.equals(config.trustedApkSignatures);
        }
        return false;
    }

    public int hashCode() {
        // Both equals and hashCode call into the list, so it must be non-null. Equal lists give
        // equal list hashes, and therefore equal results here, as equals requires.
        return 1000003 ^ this.trustedApkSignatures.hashCode();
    }

    public String toString() {
        return "Config{trustedApkSignatures=" + this.trustedApkSignatures + "}";
    }
}
