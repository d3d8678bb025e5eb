/*
 * Checks that title, subtitle, icon and replacement are all set before build creates a
 * ReplacementConfig, and fails otherwise.
 */
package app.login.config;

import helpers.StringBuilders;

import app.replacement.Replacement;

public final class ReplacementConfigBuilder extends BaseReplacementConfigBuilder {

    public int icon;
    /**
     * Bits 1, 2 and 4 mark title, subtitle and icon as set, so 7 means all three.
     */
    public byte initBits;
    public int subtitle;
    public int title;
    public Replacement replacement;

    public final ReplacementConfig build() {

        if (this.initBits == 7) {
            Replacement replacement = this.replacement;
            if (replacement != null) {

                return new ReplacementConfig(
                        this.title,
                        this.subtitle,
                        this.icon, replacement);
            }
        }

        StringBuilder builder = new StringBuilder();
        // Example: initBits 5 lacks bit 2, so the message names subtitle, and also replacement if
        // that is null.
        if ((this.initBits & 1) == 0) {
            builder.append(" title");
        }
        if ((this.initBits & 2) == 0) {
            builder.append(" subtitle");
        }
        if ((this.initBits & 4) == 0) {
            builder.append(" icon");
        }
        // Checked on its own, so a full initBits with a null replacement still fails.
        if (this.replacement == null) {
            builder.append(" replacement");
        }

        String message = StringBuilders.concat("Missing required properties:", builder);
        throw new IllegalStateException(message);
    }
}
