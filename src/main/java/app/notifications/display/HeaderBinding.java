package app.notifications.display;

import android.app.NotificationManager;

import notification.NotificationConfig;

/**
 * What the non-silent push presenter (di.definitions.NotificationPresenter) posts with: the
 * notification config (context, small icon, the intent a tap opens) and the system notification
 * service.
 */
public final class HeaderBinding {
    public final NotificationConfig config;
    public final NotificationManager notificationManager;

    public HeaderBinding(NotificationConfig config) {
        this.config = config;
        this.notificationManager = config.notificationManager;
    }
}
