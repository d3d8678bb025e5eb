/*
 * Implements the fallback hook by returning the incoming report action, ignoring the event.
 */
package app.logging.event;

public final class PassThroughFallbackStrategy implements EventModifierSource {

  @Override
  public ReportAction fallback(final LogEvent ignored, final ReportAction reportAction) {
    return reportAction;
  }

}
