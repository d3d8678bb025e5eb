/*
 * Represents a log event carrying an ApiException as an immutable value of level, raw message,
 * formatted message, logger name and that exception. The exception is read through the public
 * tpmwException field, which TpmwExceptionPredicate uses for its error code; the LogEvent getters
 * cover only level, formatted message and logger name.
 */
package app.logging.event;

import java.util.Objects;

import app.error.ApiException;

public final class TpmwLogEvent extends LogEvent {
    public final ErrorLevel level;
    public final String message;
    public final String formattedMessage;
    public final String loggerName;
    public final ApiException tpmwException;

    public TpmwLogEvent(
            final ErrorLevel level,
            final String message,
            final String formattedMessage,
            final String loggerName,
             final ApiException tpmwException
    ) {
        this.level = level;
        this.message = message;
        this.formattedMessage = formattedMessage;
        this.loggerName = loggerName;
        this.tpmwException = tpmwException;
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
        if (this == obj) return true;
        // instanceof also returns false for null.
        if (!(obj instanceof TpmwLogEvent)) return false;
        final TpmwLogEvent that = (TpmwLogEvent) obj;
        // level is compared by reference; strings and the exception use Objects.equals, so two
        // nulls match and otherwise the exception's own equals decides.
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
        if (!Objects.equals(this.tpmwException, that.tpmwException)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order, dereferencing each, so a
        // null field throws NullPointerException although equals accepts nulls.
        int result = this.level.hashCode();
        result = 31 * result + this.message.hashCode();
        result = 31 * result + this.formattedMessage.hashCode();
        result = 31 * result + this.loggerName.hashCode();
        return 31 * result + this.tpmwException.hashCode();
    }

    @Override
    public String toString() {
        // The output is labelled WithTpmwException rather than with the class name.
        return "WithTpmwException("
                + "level=" + this.level
                + ", message=" + this.message
                + ", formattedMessage=" + this.formattedMessage
                + ", loggerName=" + this.loggerName
                + ", tpmwException=" + this.tpmwException
                + ')';
    }
}
