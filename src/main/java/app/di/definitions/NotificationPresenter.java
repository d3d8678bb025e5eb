/*
 * Shows a non-silent push as an Android notification. onResult reads the context, small icon and
 * tap intent from the NotificationConfig held by the header binding. It fills a builder on a fixed
 * channel id with the push body and, when present, its title, then posts the result through the
 * binding's NotificationManager.
 */
package app.di.definitions;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;
import app.notification.NonSilentPushNotification;
import app.notifications.display.HeaderBinding;
import notification.NotificationConfig;
import app.responselisteners.ResultListenerSource;

public final class NotificationPresenter implements ResultListenerSource.ResultListener {

    public final HeaderBinding headerBinding;

    public NotificationPresenter(HeaderBinding headerBinding) {
        this.headerBinding = headerBinding;
    }

    @Override
    public final void onResult(NonSilentPushNotification nonSilentPushNotification) {
        HeaderBinding headerBinding = this.headerBinding;
        NotificationConfig config = headerBinding.config;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(config.context, "sxbDefaultChannelId");
        int i = config.iconRes;
        builder.setSmallIcon(i);
        builder.setContentText(nonSilentPushNotification.body);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Every notification posted here uses request code 0 with the same config intent.
        // FLAG_UPDATE_CURRENT therefore refreshes that one shared PendingIntent's extras instead
        // of making a new one, and FLAG_IMMUTABLE stops the receiving side from altering it.
        builder.setContentIntent(PendingIntent.getActivity(config.context, 0, config.contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setAutoCancel(true);
        String string = nonSilentPushNotification.title;
        // A null title leaves the notification showing only its body text.
        if (string != null) {
            builder.setContentTitle(string);
        }
        // The millisecond clock cast to int serves as the notification id. Pushes posted in
        // different milliseconds get separate entries, while two posted in the same millisecond
        // share an id and the later one replaces the first.
        int currentTimeMillis = (int) System.currentTimeMillis();
        Notification built = builder.build();
        NotificationManager notificationManager = headerBinding.notificationManager;
        notificationManager.notify(currentTimeMillis, built);
    }
}
