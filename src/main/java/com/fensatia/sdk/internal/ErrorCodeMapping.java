package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

/**
 * The compiler's switch map over the error of an auth answer's result (AuthRequestState): case 1
 * ends the entry as unavailable, case 2 sends the answer again.
 */
public final class ErrorCodeMapping {
    public static final int[] $SwitchMap$auth$ErrorCode = new int[ErrorCode.values().length];

    static {
        $SwitchMap$auth$ErrorCode[ErrorCode.SERVICE_UNAVAILABLE.ordinal()] = 1;
        $SwitchMap$auth$ErrorCode[ErrorCode.OPERATION_TIMED_OUT.ordinal()] = 2;
    }

    private ErrorCodeMapping() {
    }
}
