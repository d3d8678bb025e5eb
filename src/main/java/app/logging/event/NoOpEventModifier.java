package app.logging.event;

import io.sentry.B1_2;

public final class NoOpEventModifier implements EventModifier {

  @Override
  public B1_2 modify(final LogEvent logEvent, final B1_2 sentryEvent) {

    return sentryEvent;
  }

}
