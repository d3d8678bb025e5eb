package com.fensatia.sdk.internal;

/** The statuses of a location request (see ResultFactory): PROVIDER when location is off. */
public final class LocationKeys {
    public static final ResultFactory PROVIDER = ResultFactory.PROVIDER_DISABLED;

    private LocationKeys() {
    }

    public static ResultStatus keyOf(ResultFactory outcome) {
        return ResultFactory.fromConstant(outcome);
    }
}
