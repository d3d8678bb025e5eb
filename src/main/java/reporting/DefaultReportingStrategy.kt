package reporting

import app.logging.event.ErrorLevel
import app.logging.event.LogEvent
import app.logging.event.ReportAction

/**
 * How a log event reaches Sentry when no configured resolver decides: errors as events, warnings
 * and infos as breadcrumbs, debug and trace output not at all.
 */
object DefaultReportingStrategy {
    @JvmStatic
    fun evaluate(event: LogEvent): ReportAction = when (event.level) {
        ErrorLevel.ERROR -> ReportAction.REPORT_AS_EVENT
        ErrorLevel.WARN, ErrorLevel.INFO -> ReportAction.REPORT_AS_BREADCRUMB
        else -> ReportAction.DO_NOT_REPORT
    }
}
