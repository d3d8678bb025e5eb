/*
 * Maps TPMW log events whose error code matches the predicate to DO_NOT_REPORT and returns null
 * for every other event.
 */
package app.logging.event;

public final class TpmwExceptionStrategyResolver implements ReportStrategy {

  public final TpmwExceptionPredicate predicate;

  public TpmwExceptionStrategyResolver(final TpmwExceptionPredicate predicate) {
    // default action, not used by this resolver
    final ReportAction defaultAction = ReportAction.REPORT_AS_EVENT;
    this.predicate = predicate;
  }

  @Override
  public ReportAction resolve(LogEvent event) {
    final boolean isTpmwLogEvent = event instanceof TpmwLogEvent;
    // The instanceof check runs first, so non-TPMW events never reach the predicate's unchecked
    // cast.
    if (isTpmwLogEvent && ((Boolean) predicate.invoke((TpmwLogEvent) event))) {
      return ReportAction.DO_NOT_REPORT;
    }
    return null;
  }
}
