package com.fensatia.sdk.internal;

/** The kind of result that a fixed request handler reports. */
public enum ResultKind {
    DEFAULT(ResultFactory.DEFAULT);

    public final ResultFactory outcome;

    ResultKind(ResultFactory outcome) {
        this.outcome = outcome;
    }
}
