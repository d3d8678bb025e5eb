package app.reporting

/** Made lazily by SentryLogAppenderV2, one per appender; the appender builds its events itself. */
class SentryEventFactory
