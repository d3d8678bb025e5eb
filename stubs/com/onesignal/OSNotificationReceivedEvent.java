package com.onesignal;

/**
 * Stand-in for the OneSignal SDK's notification-received event (the SDK is not served): the
 * received notification, which the handler completes.
 */
public class OSNotificationReceivedEvent {
    private final OSNotification notification;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /**
     * Completes the event with the notification to display, or null to display none. No OneSignal
     * host displays notifications here, so completing only ends the event.
     */
    public void complete(OSNotification notification) {
    }
}
