package com.fensatia.sdk.internal;

/** SdkLogger under the name the app's callers use: a logs an event, b gives the message. */
public final class zd_2 {
    private zd_2() {
    }

    public static void a(int priority, String message) {
        SdkLogger.logEvent(priority, message);
    }

    public static String b(String message) {
        return SdkLogger.format(message);
    }
}
