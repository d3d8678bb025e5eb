/*
 * Immutable value pairing a key alias with a flag saying whether user authentication is required;
 * equals, hashCode and toString use exactly these two fields, so two configs with the same flag
 * and alias compare equal and hash alike.
 */
package app.auth9;

import text.MessageFormatter;

/**
 * Configuration for biometric keys.
 * <p>
 * @param isUserAuthenticationRequired If true, user authentication is required to use the secret key.
 * @param alias The alias to store the secret key in the AndroidKeyStore.
 */
public final class BiometricKeyConfig {

    public final boolean isUserAuthenticationRequired;
    public final String alias;

    public BiometricKeyConfig(boolean isUserAuthenticationRequired, String alias) {
        this.isUserAuthenticationRequired = isUserAuthenticationRequired;
        this.alias = alias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BiometricKeyConfig)) {
            return false;
        }

        BiometricKeyConfig config = (BiometricKeyConfig) other;

        boolean isUserAuth = config.isUserAuthenticationRequired;

        if (this.isUserAuthenticationRequired != isUserAuth) {
            return false;
        }

        if (!this.alias.equals(config.alias)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the flag's hash times 31 plus the alias hash; for true, Boolean.hashCode gives
        // 1231, so the result is 38161 plus the alias hash, consistent with equals, which compares
        // the same two fields.
        int result = Boolean.hashCode(this.isUserAuthenticationRequired);
        result = result * 31;

        int hash = this.alias.hashCode();

        return result + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Config(isUserAuthenticationRequired=");
        sb.append(this.isUserAuthenticationRequired);
        sb.append(", alias=");
        return MessageFormatter.appendAndClose(sb, this.alias, ")");
    }
}
