/*
 * Enumerates two message kinds plus UNRECOGNIZED, each bound to a fixed integer code (1, 2 and -1)
 * that getCode returns.
 */
package com.fensatia.sdk.internal;

public enum MessageType2 {
    USER_NOTIFICATION(1),
    CALL_TO_ACTION(2),
    UNRECOGNIZED(-1);

    public static int codeCounterNext = 29;
    public static int codeCounter = 24;
    public final int code;

    MessageType2(int i) {
        this.code = i;
    }

    public final int getCode() {
        int i = codeCounter + 3;
        codeCounterNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.code;
    }
}
