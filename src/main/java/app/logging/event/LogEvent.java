package app.logging.event;

/**
 * A log event with a level, a formatted message and a logger name.
 */
public abstract class LogEvent {

    /**
     * Subclasses also keep an unformatted message that these getters do not expose.
     */
    public abstract ErrorLevel getLevel();

    public abstract String getFormattedMessage();

    public abstract String getLoggerName();
}
