package app.logging.event;

/**
 * Decides how a log event is reported to Sentry, or returns null to leave the decision to others.
 */
public interface ReportStrategy {
    ReportAction resolve(LogEvent event);
}
