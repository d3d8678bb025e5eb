/*
 * Decides how a log event is reported by matching first its concrete kind and then the ordinal of
 * its level. Tpmw events at the first two levels are reported as events. Throwable events give an
 * event at ordinal 0 and a breadcrumb at ordinal 1, and plain events give a breadcrumb at both.
 * Every higher ordinal is not reported. INSTANCE is a shared, stateless copy.
 */
package app.reporting;

import app.logging.event.LogEvent;
import app.logging.event.PlainLogEvent;
import app.logging.event.ReportAction;
import app.logging.event.ReportStrategy;
import app.logging.event.ThrowableLogEvent;
import app.logging.event.TpmwLogEvent;

import kotlin.NoWhenBranchMatchedException;

public final class ReportingStrategyResolver implements ReportStrategy {

    public static final ReportingStrategyResolver INSTANCE = new ReportingStrategyResolver();

    @Override
    public ReportAction resolve(LogEvent event) {
        if (event instanceof TpmwLogEvent) {
            return resloveForBranch0(((TpmwLogEvent) event));
        } else if (event instanceof ThrowableLogEvent) {
            return resloveForBranch1(((ThrowableLogEvent) event));
        } else if (event instanceof PlainLogEvent) {
            return resloveForBranch2(((PlainLogEvent) event));
        } else {
            // An unmatched kind throws rather than defaulting to no report, so each new event kind
            // must get its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    // Each event kind maps the ordinal of its level to an action; levels past the second are not reported.
    private ReportAction resloveForBranch0(TpmwLogEvent event) {
        switch (event.level.ordinal()) {
            case 0:
                return ReportAction.REPORT_AS_EVENT;
            case 1:
                return ReportAction.REPORT_AS_EVENT;
            default:
                return ReportAction.DO_NOT_REPORT;

        }
    }

    private ReportAction resloveForBranch1(ThrowableLogEvent event) {
        // For example, a throwable event with level ordinal 1 gives REPORT_AS_BREADCRUMB, while
        // ordinal 2 gives DO_NOT_REPORT.
        switch (event.level.ordinal()) {
            case 0:
                return ReportAction.REPORT_AS_EVENT;
            case 1:
                return ReportAction.REPORT_AS_BREADCRUMB;
            default:
                return ReportAction.DO_NOT_REPORT;

        }
    }

    private ReportAction resloveForBranch2(PlainLogEvent event) {
        switch (event.level.ordinal()) {
            case 0:
                return ReportAction.REPORT_AS_BREADCRUMB;
            case 1:
                return ReportAction.REPORT_AS_BREADCRUMB;
            default:
                return ReportAction.DO_NOT_REPORT;

        }
    }
}
