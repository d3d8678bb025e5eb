package sentry.config;

/** How Sentry samples performance traces; the app only ever disables it (TracingDisabled). */
public abstract class TracesSampling {
}
