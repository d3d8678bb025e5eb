package com.fensatia.sdk.internal;

/** The state an AuthMessage carries (field 1); a code no constant has gives UNRECOGNIZED. */
public enum MessageState {
    UNDEFINED(0),
    AUTH(1),
    UNRECOGNIZED(-1);

    public final int code;

    MessageState(int code) {
        this.code = code;
    }

    public static MessageState forNumber(int code) {
        for (MessageState state : values()) {
            if (state.code == code && state != UNRECOGNIZED) {
                return state;
            }
        }
        return UNRECOGNIZED;
    }
}
