/*
 * Represents a log event carrying a throwable as an immutable value of level, raw message,
 * formatted message, logger name and the throwable itself. It satisfies LogEvent through three
 * getters and adds field-by-field equality, a hash and a string form; the raw message and the
 * throwable are reachable only through their public fields.
 */
package app.logging.event;

import java.util.Objects;

/** Log event carrying a throwable that is not a TPMW exception. */
public final class ThrowableLogEvent extends LogEvent {
    public final ErrorLevel level;
    public final String message;
    public final String formattedMessage;
    public final String loggerName;
    /**
     * Compared in equals through the throwable's own equals, which Throwable itself does not
     * override, so two events holding separate but identical exceptions differ unless a subclass
     * defines equality.
     */
    public final Throwable throwable;

    public ThrowableLogEvent(
            final ErrorLevel level,
            final String message,
            final String formattedMessage,
            final String loggerName,
            final Throwable throwable) {
        this.level = level;
        this.message = message;
        this.formattedMessage = formattedMessage;
        this.loggerName = loggerName;
        this.throwable = throwable;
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
        if (!(obj instanceof ThrowableLogEvent)) {
            return false;
        }
        final ThrowableLogEvent that = (ThrowableLogEvent) obj;
        // level is compared by reference with !=; the remaining fields go through Objects.equals,
        // so matching nulls count as equal.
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
        if (!Objects.equals(this.throwable, that.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order; each field is
        // dereferenced, so a null one throws NullPointerException here even though equals accepts
        // it.
        int result = this.level.hashCode();
        result = 31 * result + this.message.hashCode();
        result = 31 * result + this.formattedMessage.hashCode();
        result = 31 * result + this.loggerName.hashCode();
        return 31 * result + this.throwable.hashCode();
    }

    @Override
    public String toString() {
        // The output is labelled WithNotTpmwException rather than with the class name.
        return "WithNotTpmwException(level="
                + this.level
                + ", message="
                + this.message
                + ", formattedMessage="
                + this.formattedMessage
                + ", loggerName="
                + this.loggerName
                + ", throwable="
                + this.throwable
                + ")";
    }
}
