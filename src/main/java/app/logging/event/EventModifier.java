package app.logging.event;

import io.sentry.SentryEvent;

/**
 * Gets the last word on a Sentry event before it is captured.
 */
public interface EventModifier {
    SentryEvent modify(LogEvent logEvent, SentryEvent sentryEvent);
}
