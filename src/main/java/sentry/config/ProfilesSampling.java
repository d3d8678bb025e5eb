package sentry.config;

/** How Sentry samples profiles; the app only ever disables it (ProfilingDisabled). */
public abstract class ProfilesSampling {
}
