/*
 * Holds the login screen configuration, the ordered replacement options and an auto-start flag as
 * an immutable value. equals and hashCode cover all three fields in the same order, so equal
 * configs hash alike. toString prints the flag under the longer name
 * startReplacementAuthenticationAutomatically.
 */
package app.login.config;

import com.google.common.collect.ImmutableList;

public final class AppAuthenticationConfig {
    public final LoginConfig loginConfig;
    public final ImmutableList replacementPriority;
    public final boolean startReplacementAutomatically;

    public AppAuthenticationConfig(
            final LoginConfig loginConfig,
            final ImmutableList replacementPriority,
            final boolean startReplacementAutomatically
    ) {
        super();
        this.loginConfig = loginConfig;
        this.replacementPriority = replacementPriority;
        this.startReplacementAutomatically = startReplacementAutomatically;
    }

    /** The replacements to offer, in order of preference. */
    @SuppressWarnings("unchecked")
    public final ImmutableList<ReplacementConfig> replacementPriority() {
        // Returns the stored list itself; the generic type is unchecked, so a wrong element type
        // surfaces only when an element is read.
        return replacementPriority;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof AppAuthenticationConfig) {
            AppAuthenticationConfig that = (AppAuthenticationConfig) other;

            LoginConfig thatLoginConfig = that.loginConfig;

            // A null loginConfig in this instance throws NullPointerException here.
            if (!this.loginConfig.equals(thatLoginConfig)) {
                return false;
            } else if (!this.replacementPriority.equals(that.replacementPriority)) {
                return false;
            } else {
                return this.startReplacementAutomatically == that.startReplacementAutomatically;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.loginConfig.hashCode();

        // Each step multiplies by 1000003 and XORs in the next field; int overflow wraps.
        result = (result ^ 1000003) * 1000003 ^ this.replacementPriority.hashCode();
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        return result * 1000003 ^ (this.startReplacementAutomatically ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AppAuthenticationConfig{loginConfig=");
        builder.append(this.loginConfig);
        builder.append(", replacementPriority=");
        builder.append(this.replacementPriority);
        builder.append(", startReplacementAuthenticationAutomatically=");
        builder.append(this.startReplacementAutomatically);
        builder.append("}");
        return builder.toString();
    }
}
