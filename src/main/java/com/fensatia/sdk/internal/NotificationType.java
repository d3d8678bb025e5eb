package com.fensatia.sdk.internal;

/**
 * Notification types.
 */
public enum NotificationType implements ConnectionListener {
    /**
     * Codes 0 to 2 round-trip through fromCode. UNRECOGNIZED has code -1, which fromCode maps to
     * null rather than to this constant.
     */
    UNDEFINED(0),
    USER_NOTIFICATION(1),
    CALL_TO_ACTION(2),
    UNRECOGNIZED(-1);

    public static int state = 125;
    public final int code;

    NotificationType(int code) {
        this.code = code;
    }

    /**
     * Returns the type for the given code, or null if the code is not known.
     */
    /** The name SyncMessage uses for fromCode. */
    public static NotificationType forNumber(int code) {
        return fromCode(code);
    }

    public static NotificationType fromCode(int i) {
        int next = state + 19;
        int reduced = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return UNDEFINED;
            case 1:
                return USER_NOTIFICATION;
            case 2:
                reduced += 119;
                state = reduced % 128;
                return CALL_TO_ACTION;
            default:
                return null;
        }
    }

    public final int getCode() {
        if ((state + 13) % 2 != 0) {
            throw null;
        }
        return this.code;
    }
}
