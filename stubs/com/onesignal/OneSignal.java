package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal SDK's entry class (the SDK is not served), holding only its
 * remote-notification handler: the extension that the app names in its manifest meta-data
 * "com.onesignal.NotificationServiceExtension" and that is handed each push as it arrives.
 */
public final class OneSignal {
    private OneSignal() {
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }
}
