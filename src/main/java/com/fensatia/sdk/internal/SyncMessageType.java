/*
 * Lists sync message kinds with numeric codes 0 to 5, plus UNRECOGNIZED carrying -1.
 */
package com.fensatia.sdk.internal;

public enum SyncMessageType implements NumberedEnum {
    UNDEFINED(0),
    SYNC_WAITING(1),
    SYNC_REQUEST(2),
    STATE_CHECK_REQUEST(3),
    STATE_CHECK_RESPONSE(4),
    SYNC_RESPONSE(5),
    UNRECOGNIZED(-1);
    
    public static int instanceCounter;
    public static int lastIndex;
    public static int nextIndex = 1;
    public static int seedValue = 93;
    /**
     * Numeric value given to each constant at declaration; each constant has a distinct code.
     */
    public final int code;

    private SyncMessageType(int code2) {
        this.code = code2;
    }
}
