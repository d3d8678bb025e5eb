package app.logging.event;

/**
 * Severity of a log event, as mapped from the logback levels.
 */
public enum ErrorLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
}
