package app.logging.event

/**
 * How a log event reaches Sentry: as an event, as a breadcrumb, or not at all.
 */
enum class ReportAction {
    REPORT_AS_EVENT,
    REPORT_AS_BREADCRUMB,
    DO_NOT_REPORT,
}
