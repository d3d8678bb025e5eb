package com.onesignal;

/**
 * Stand-in for the OneSignal SDK's notification-received event (the SDK is not served): the
 * received notification {@code d}, which the handler completes with {@code a}.
 */
public class w2_2 {
    public final l2_2 d;

    public w2_2(l2_2 notification) {
        d = notification;
    }

    /**
     * Completes the event with the notification to display, or null to display none. No OneSignal
     * host displays notifications here, so completing only ends the event.
     */
    public void a(Object notification) {
    }
}
