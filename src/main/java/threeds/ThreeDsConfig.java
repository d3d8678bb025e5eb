package threeds;

import app.core4.AppComponent;
import app.config2.ConfigManager;
import app.settings5.SettingsConfig;
import auth.config.AuthConfig;

/**
 * Configuration class for 3DS auth sdk provider class.
 */
public final class ThreeDsConfig {

    /**
     * The core dependency.
     */
    public final AppComponent tpmwCoreDependency;
    /**
     * Main config for the 3DS sdk.
     */
    public final ConfigManager valviVelSdk;
    /**
     * Config for auth flow.
     */
    public final AuthConfig authConfig;
    /**
     * Config for settings flow.
     */
    public final SettingsConfig settingsConfig;

    /**
     *
     * Config for pin entry in the 3ds use case.
     */
    public final ThreeDsPinEntryConfig threeDsPinEntryConfig;

    /**
     * Callback used to handle their internal sdk errors wrapped into the {@link app.threeds.ThreeDsError} errors.
     */
    public final ValviVelErrorHandling errorHandling;

    /**
     * Default constructor.
     *
     * @param tpmwCoreDependency    the core dependency
     * @param valviVelSdk        main config for the 3DS sdk
     * @param authConfig            config for auth flow
     * @param settingsConfig        config for settings flow
     * @param threeDsPinEntryConfig config for pin entry
     * @param errorHandling         error handling for internal sdk errors
     */
    public ThreeDsConfig(final AppComponent tpmwCoreDependency,
                         final ConfigManager valviVelSdk,
                         final AuthConfig authConfig,
                         final SettingsConfig settingsConfig,
                         final ThreeDsPinEntryConfig threeDsPinEntryConfig,
                         final ValviVelErrorHandling errorHandling) {
        // Nothing here rejects null. equals and hashCode dereference all six fields, so any null
        // field makes them throw NullPointerException.
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.valviVelSdk = valviVelSdk;
        this.authConfig = authConfig;
        this.settingsConfig = settingsConfig;
        this.threeDsPinEntryConfig = threeDsPinEntryConfig;
        this.errorHandling = errorHandling;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThreeDsConfig) {
            ThreeDsConfig that = (ThreeDsConfig) o;
            // All six fields must be equal, and comparison stops at the first mismatch. Nested
            // configs compare by their own equals.
            return (this.tpmwCoreDependency.equals(that.tpmwCoreDependency))
                    && (this.valviVelSdk.equals(that.valviVelSdk))
                    && (this.authConfig.equals(that.authConfig))
                    && (this.settingsConfig.equals(that.settingsConfig))
                    && (this.threeDsPinEntryConfig.equals(that.threeDsPinEntryConfig))
                    && (this.errorHandling.equals(that.errorHandling));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs the next field hash, so field order
        // changes the result. Overflow wraps silently. If tpmwCoreDependency hashes to 5, line 138
        // leaves 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.tpmwCoreDependency.hashCode();
        h *= 1000003;
        h ^= this.valviVelSdk.hashCode();
        h *= 1000003;
        h ^= this.authConfig.hashCode();
        h *= 1000003;
        h ^= this.settingsConfig.hashCode();
        h *= 1000003;
        h ^= this.threeDsPinEntryConfig.hashCode();
        h *= 1000003;
        h ^= this.errorHandling.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The output starts with "Config{" rather than the class name. Each field prints through
        // its own toString, so whatever those include ends up in logs.
        return "Config{"
                + "tpmwCoreDependency=" + tpmwCoreDependency + ", "
                + "valviVelSdk=" + valviVelSdk + ", "
                + "authConfig=" + authConfig + ", "
                + "settingsConfig=" + settingsConfig + ", "
                + "threeDsPinEntryConfig=" + threeDsPinEntryConfig + ", "
                + "errorHandling=" + errorHandling
                + "}";
    }
}
