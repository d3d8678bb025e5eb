package com.fensatia.sdk.internal;

/** The statuses that the device checks and request handlers report (see ResultFactory). */
public final class ResultStatuses {
    public static final ResultFactory COMPLETE = ResultFactory.COMPLETE;
    public static final ResultFactory INCOMPLETE = ResultFactory.INCOMPLETE;
    public static final ResultFactory DEFAULT = ResultFactory.DEFAULT;

    private ResultStatuses() {
    }

    public static ResultStatus of(ResultFactory outcome) {
        return ResultFactory.fromConstant(outcome);
    }

    /** The status of the kind, for the named request. */
    public static ResultStatus of(ResultKind kind, String requestName) {
        return ResultFactory.fromConstant(kind.outcome);
    }
}
