package app.notification;

import android.app.NotificationManager;

/**
 * Holds the system notification service for the MWS push definitions (PushDefinitions kind 1).
 */
public final class NotificationServiceHolder {
    public final NotificationManager notificationService;

    public NotificationServiceHolder(NotificationManager notificationService) {
        this.notificationService = notificationService;
    }
}
