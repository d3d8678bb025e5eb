/*
 * Immutable pair of flags that ReplacementControllerImpl receives, with value equality. It hashes
 * each flag to 1231 or 1237 and mixes them with 1000003.
 */
package app.replacement;

import app.text2.SpecialEffectsHelper;

public final class ReplacementConfig {
    public final boolean disableOnLogout;
    public final boolean unenrollOnDisable;

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ReplacementConfig) {
            ReplacementConfig config = (ReplacementConfig) o;
            if (this.unenrollOnDisable != config.unenrollOnDisable || this.disableOnLogout != config.disableOnLogout) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((this.unenrollOnDisable ? 1231 : 1237) ^ 1000003) * 1000003 ^ (this.disableOnLogout ? 1231 : 1237);
    }

    /**
     * The constructor takes unenrollOnDisable first, while the fields are declared in the other
     * order, so positional arguments must follow this signature.
     */
    public ReplacementConfig(boolean unenrollOnDisable, boolean disableOnLogout) {
        this.unenrollOnDisable = unenrollOnDisable;
        this.disableOnLogout = disableOnLogout;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the text up to the second field name, then hands the builder, disableOnLogout and
        // the closing brace to SpecialEffectsHelper.appendBooleanSuffix.
        StringBuilder sb = new StringBuilder("Config{unenrollOnDisable=");
        sb.append(this.unenrollOnDisable);
        return SpecialEffectsHelper.appendBooleanSuffix(sb.append(", disableOnLogout="), this.disableOnLogout, "}");
    }
}
