package app.logging.event;

/**
 * Decides how a log event is reported when no strategy did, given the default action.
 */
public interface EventModifierSource {
    ReportAction fallback(LogEvent event, ReportAction defaultAction);

    /** The name the Sentry appender asks the fallback by. */
    default ReportAction decide(LogEvent event, ReportAction defaultAction) {
        return fallback(event, defaultAction);
    }
}
