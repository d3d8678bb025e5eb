package com.fensatia.sdk.internal;

/**
 * The outcomes that a data request reports with its results. Each constant has one shared status,
 * so a status can be compared with the constant's status by equals.
 */
public enum ResultFactory {
    SUCCESS(0, null),
    COMPLETE(0, null),
    DEFAULT(0, null),
    INCOMPLETE(1, "incomplete"),
    UNAVAILABLE(2, "unavailable"),
    /** The location provider is off. */
    PROVIDER_DISABLED(6, "provider disabled"),
    TIMED_OUT(7, "timed out");

    public final ResultStatus status;

    ResultFactory(int code, String message) {
        ResultStatus status = new ResultStatus(0);
        status.code = code;
        status.message = message;
        this.status = status;
    }

    public static ResultStatus fromConstant(ResultFactory constant) {
        return constant.status;
    }

    /** A failure for the named parameter, e.g. "missing parameter: max_age_seconds". */
    public static ResultStatus fromReason(FailureReason reason, String name) {
        ResultStatus status = new ResultStatus(0);
        status.code = reason.code;
        status.message = reason.text + ": " + name;
        return status;
    }
}
