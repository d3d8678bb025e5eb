package config;

/**
 * Where the card registry is (its base URL, ending in "/") and the timeouts, in seconds, of the
 * card-registry calls that register the app's signing key.
 */
public final class S2wConfig {
    public final long readTimeoutSeconds;
    public final long connectTimeoutSeconds;
    public final String baseUrl;

    public S2wConfig(long readTimeoutSeconds, long connectTimeoutSeconds, String baseUrl) {
        this.readTimeoutSeconds = readTimeoutSeconds;
        this.connectTimeoutSeconds = connectTimeoutSeconds;
        this.baseUrl = baseUrl;
    }
}
