package mapping

import app.logging.event.ErrorLevel
import app.logging.event.LogEvent
import io.sentry.SentryLevel

/** The Sentry level of a log level (trace output counts as debug). */
fun ErrorLevel.toSentryLevel(): SentryLevel = when (this) {
    ErrorLevel.ERROR -> SentryLevel.ERROR
    ErrorLevel.WARN -> SentryLevel.WARNING
    ErrorLevel.INFO -> SentryLevel.INFO
    ErrorLevel.DEBUG, ErrorLevel.TRACE -> SentryLevel.DEBUG
}

/** The text a log event reports: its message with the arguments filled in. */
fun LogEvent.getMessage(): String? = formattedMessage
