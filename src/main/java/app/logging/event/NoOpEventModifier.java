/*
 * Implements an event modifier that returns the given Sentry event unchanged.
 */
package app.logging.event;

import io.sentry.SentryEvent;

public final class NoOpEventModifier implements EventModifier {

  @Override
  public SentryEvent modify(final LogEvent logEvent, final SentryEvent sentryEvent) {

    return sentryEvent;
  }

}
