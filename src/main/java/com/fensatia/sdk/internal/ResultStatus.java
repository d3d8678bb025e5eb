package com.fensatia.sdk.internal;

/** Status of the outcome of processing a request: code 0 is success, any other code carries a message. */
public final class ResultStatus {
    public int code;
    public String message;

    /** The int argument is ignored; a new status is a success (code 0) with no message. */
    public ResultStatus(int i) {
    }
}
