/*
 * Represents a log event without an attached throwable as an immutable value of level, raw
 * message, formatted message and logger name. The LogEvent getters expose level, formatted message
 * and logger name; the raw message is reachable only through its public field and is used by
 * equals, hashCode and toString.
 */
package app.logging.event;

import java.util.Objects;

/** Plain log event without throwable */
public final class PlainLogEvent extends LogEvent {
    public final ErrorLevel level;
    public final String message;
    public final String formattedMessage;
    public final String loggerName;

    public PlainLogEvent(
            final ErrorLevel level,
            final String message,
            final String formattedMessage,
            final String loggerName) {
        this.level = level;
        this.message = message;
        this.formattedMessage = formattedMessage;
        this.loggerName = loggerName;
    }

    @Override
    public ErrorLevel getLevel() {
        return level;
    }

    @Override
    public String getFormattedMessage() {
        return formattedMessage;
    }

    @Override
    public String getLoggerName() {
        return loggerName;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainLogEvent)) {
            return false;
        }
        final PlainLogEvent that = (PlainLogEvent) obj;
        // level is compared by reference with !=; the strings use Objects.equals, so two null
        // values count as equal.
        if (this.level != that.level) {
            return false;
        }
        if (!Objects.equals(this.message, that.message)) {
            return false;
        }
        if (!Objects.equals(this.formattedMessage, that.formattedMessage)) {
            return false;
        }
        if (!Objects.equals(this.loggerName, that.loggerName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order; unlike equals it
        // dereferences each field, so any null field makes it throw NullPointerException.
        int result = this.level.hashCode();
        result = 31 * result + this.message.hashCode();
        result = 31 * result + this.formattedMessage.hashCode();
        return 31 * result + this.loggerName.hashCode();
    }

    @Override
    public String toString() {
        // The output is labelled WithoutException rather than with the class name.
        return "WithoutException("
                + "level=" + this.level
                + ", message=" + this.message
                + ", formattedMessage=" + this.formattedMessage
                + ", loggerName=" + this.loggerName
                + ')';
    }
}
