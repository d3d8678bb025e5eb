/*
 * Holds a shared default event filter config built from an empty list, a
 * PassThroughFallbackStrategy and a NoOpEventModifier; the static field is reassignable.
 */
package sentry.config;

import app.logging.event.EventFilterConfig;
import app.logging.event.NoOpEventModifier;
import app.logging.event.PassThroughFallbackStrategy;

import kotlin.collections.EmptyList;

public abstract class SentryDefaults {
    public static EventFilterConfig defaultConfig = new EventFilterConfig((Iterable) EmptyList.INSTANCE, new PassThroughFallbackStrategy(), new NoOpEventModifier());
}
