package com.fensatia.sdk.internal;

/**
 * Type of an SDK push message, read from the header of its payload. The codes are those of
 * NotificationType (see DatabaseCodec.toMessageType); handlers pick the messages they accept by it.
 */
public enum MessageType {
    UNDEFINED(0),
    CONTEXT(1),
    FORWARD_SYNC(2),
    UNRECOGNIZED(-1);

    public static int valueTick;
    public static int valueTock = 1;
    public final int code;

    MessageType(int code) {
        this.code = code;
    }
}
