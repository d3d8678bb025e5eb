package config;

/** Timeouts, in seconds, of the card-registry calls that register the app's signing key. */
public final class S2wConfig {
    public final long readTimeoutSeconds;
    public final long connectTimeoutSeconds;

    public S2wConfig(long readTimeoutSeconds, long connectTimeoutSeconds) {
        this.readTimeoutSeconds = readTimeoutSeconds;
        this.connectTimeoutSeconds = connectTimeoutSeconds;
    }
}
