package app.reporting

/** Made lazily by SentryLogAppenderV2, one per appender; the appender builds its breadcrumbs itself. */
class SentryBreadcrumbFactory
