/*
 * Bundles the three parts an event filter is configured with: an iterable of report strategies, a
 * fallback source and an event modifier. It adds value equality, hashing and a string form over
 * those three references and does no validation of them.
 */
package app.logging.event;

import java.util.Objects;

/** Configuration of the event filter. */
public final class EventFilterConfig {

  public final Iterable<ReportStrategy> strategyResolvers;
  public final EventModifierSource strategyFallback;
  public final EventModifier eventModifier;

  /**
   * Creates a new instance.
   *
   * @param strategyResolvers The strategy resolvers.
   * @param strategyFallback The fallback strategy.
   * @param eventModifier The event modifier.
   */
  public EventFilterConfig(
      final Iterable<ReportStrategy> strategyResolvers,
      final EventModifierSource strategyFallback,
      final EventModifier eventModifier) {
    this.strategyResolvers = strategyResolvers;
    this.strategyFallback = strategyFallback;
    this.eventModifier = eventModifier;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(obj instanceof EventFilterConfig)) {
      return false;
    }
    final EventFilterConfig that = (EventFilterConfig) obj;
    // Objects.equals lets two null fields match, but hashCode below calls each field directly, so
    // a config with a null field throws there.
    if (!Objects.equals(this.strategyResolvers, that.strategyResolvers)) {
      return false;
    }
    if (!Objects.equals(this.strategyFallback, that.strategyFallback)) {
      return false;
    }
    if (!Objects.equals(this.eventModifier, that.eventModifier)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31 multiplier in declaration order; strategyResolvers contributes whatever
    // its own iterable hashCode gives.
    int result = strategyResolvers.hashCode();
    result = 31 * result + strategyFallback.hashCode();
    return 31 * result + eventModifier.hashCode();
  }

  @Override
  public String toString() {
    // The text starts with Config rather than the class name.
    return "Config(strategyResolvers=" + strategyResolvers + ", strategyFallback=" + strategyFallback
        + ", eventModifier=" + eventModifier + ")";
  }

}
