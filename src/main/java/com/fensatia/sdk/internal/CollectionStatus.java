package com.fensatia.sdk.internal;

/** The statuses of a data collection, as the location timeout reports them (see ResultFactory). */
public final class CollectionStatus {
    public static final ResultFactory TIMED_OUT = ResultFactory.TIMED_OUT;

    private CollectionStatus() {
    }

    public static ResultStatus toStatus(ResultFactory outcome) {
        return ResultFactory.fromConstant(outcome);
    }
}
