package notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Where OTP and push notifications are posted: the channel, the small icon, the intent a tap
 * opens, and optional texts that replace the ones the push carries.
 */
public final class NotificationConfig {
    /** The id the OTP notification is posted under, so a new one replaces the last. */
    public static final int NOTIFICATION_ID = 421412521;

    public final Context context;
    public final String channelId;
    public final int iconRes;
    public final Intent contentIntent;
    public final StringConfig title;
    public final StringConfig message;
    public final NotificationManager notificationManager;

    public NotificationConfig(Context context, String channelId, int iconRes, Intent contentIntent, StringConfig title, StringConfig message) {
        this.context = context;
        this.channelId = channelId;
        this.iconRes = iconRes;
        this.contentIntent = contentIntent;
        this.title = title;
        this.message = message;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Removes the posted OTP notification, if it is still showing. */
    public void cancel() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
