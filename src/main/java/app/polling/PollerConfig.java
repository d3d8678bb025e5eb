/*
 * Value holder for the polling interval, compared and hashed by that single long.
 */
package app.polling;

/** Defines the interval for polling. */
public final class PollerConfig {
    public final long pollingInterval;

    public PollerConfig(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollerConfig)) {
            return false;
        }
        PollerConfig pollerConfig = (PollerConfig) obj;
        if (this.pollingInterval == pollerConfig.pollingInterval) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits; for example, 1000 hashes to 1000.
        return Long.hashCode(this.pollingInterval);
    }

    @Override
    public final String toString() {
        return "PollerConfig(pollingInterval=" + this.pollingInterval + ")";
    }
}
