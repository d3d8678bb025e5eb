/*
 * A stateless tracing setting with one shared instance and a fixed printed name.
 */
package app.monitoring;

import sentry.config.TracesSampling;

/** No performance traces are sampled. */
public final class TracingDisabled extends TracesSampling {
    public static final TracingDisabled INSTANCE = new TracingDisabled();

    /**
     * Private: callers use INSTANCE.
     */
    private TracingDisabled() {
    }

    @Override
    public String toString() {
        return "TracingDisabled";
    }
}
