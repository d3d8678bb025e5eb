/*
 * Each reason carries a numeric code, from 3 to 5, and a short lowercase text naming it.
 */
package com.fensatia.sdk.internal;

/** Why a data request's parameters were refused. */
public enum FailureReason {
    MISSING_PARAMETER(3, "missing parameter"),
    UNEXPECTED_PARAMETER(4, "unexpected parameter"),
    INVALID_VALUE(5, "invalid value");

    public final int code;
    public final String text;

    FailureReason(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
