/*
 * Pairs a Replacement with title, subtitle and icon resource ids as an immutable value. equals
 * checks the three ints before calling replacement.equals, and hashCode mixes the same four
 * fields, so equal configs hash alike.
 */
package app.login.config;

import app.replacement.Replacement;

public final class ReplacementConfig {

    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;

    /**
     * ReplacementConfigBuilder refuses to build without it, so configs from that builder always
     * have one.
     */
    public final Replacement replacement;

    public ReplacementConfig(final int titleRes,
                             final int subtitleRes,
                             final int iconRes,
                             final Replacement replacement) {

        super();
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.replacement = replacement;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ReplacementConfig) {
            ReplacementConfig that = (ReplacementConfig) other;
            if (this.titleRes != that.titleRes) {
                return false;
            } else if (this.subtitleRes != that.subtitleRes) {
                return false;
            } else if (this.iconRes != that.iconRes) {
                return false;
            } else {
                // A null replacement in this instance throws NullPointerException here.
                return this.replacement.equals(that.replacement);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The subtitle step uses a different multiplier than the others; int overflow wraps in
        // every step.
        int result = (((this.titleRes ^ 1000003) * 1000003 ^ this.subtitleRes) * 583896283 ^ this.iconRes) * 1000003;
        return result ^ this.replacement.hashCode();
    }

    @Override
    public final String toString() {
        // The two notSupported entries have no field and always print as null.
        return "ReplacementConfig{title=" + this.titleRes
                + ", subtitle=" + this.subtitleRes
                + ", notSupportedTitle=" + null
                + ", notSupportedSubtitle=" + null
                + ", icon=" + this.iconRes
                + ", replacement=" + this.replacement + "}";
    }
}
