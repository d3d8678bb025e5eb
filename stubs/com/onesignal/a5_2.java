package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal SDK's remote-notification handler (the SDK is not served): the
 * extension that the app names in its manifest meta-data "com.onesignal.NotificationServiceExtension"
 * and that is handed each push as it arrives.
 */
public interface a5_2 {
    void remoteNotificationReceived(Context context, w2_2 notificationReceivedEvent);
}
