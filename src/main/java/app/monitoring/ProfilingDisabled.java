/*
 * A stateless profiling setting with one shared instance and a fixed printed name.
 */
package app.monitoring;

import sentry.config.ProfilesSampling;

/** No profiles are sampled. */
public final class ProfilingDisabled extends ProfilesSampling {
    public static final ProfilingDisabled INSTANCE = new ProfilingDisabled();

    /**
     * Private: callers use INSTANCE.
     */
    private ProfilingDisabled() {
    }

    @Override
    public String toString() {
        return "ProfilingDisabled";
    }
}
