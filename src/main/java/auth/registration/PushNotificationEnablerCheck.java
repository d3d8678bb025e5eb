/*
 * Decides whether the user must be asked to turn on push notifications. execute returns
 * EnablerResultDone when notifications are enabled for the app and the sxb_auth_push_channel
 * channel exists with an importance other than none. In every other case it returns a
 * StartTargetWithIntentOnTop holding an intent for the enabler screen and its config. No
 * suspending work happens, so the continuation goes unused.
 */
package auth.registration;

import app.coroutines.EnablerResultDone;
import app.coroutines.StartTargetWithIntentOnTop;
import app.coroutines.SuspendingAction;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.albedor.sxb.common.notification.NotificationEnablerConfig;
import com.albedor.sxb.common.notification.SxbNotificationEnablerActivity;
import com.albedor.sxb.threeds.R;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/**
 * Checks whether push notifications are enabled in the app and, if not, launches {@link SxbNotificationEnablerActivity}
 * to prompt push notification enablement.
 */
public final class PushNotificationEnablerCheck implements SuspendingAction {

    public final Context context;

    public PushNotificationEnablerCheck(Context context) {
        this.context = context;
    }

    @Override
    public Object execute(Continuation continuation) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (notificationManager.areNotificationsEnabled()) {
            if (StringsKt.isBlank("sxb_auth_push_channel")) {
                return EnablerResultDone.INSTANCE;
            }
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("sxb_auth_push_channel");
            // A missing channel is treated the same as one set to importance none: both fall
            // through to the prompt.
            if (notificationChannel != null && notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                return EnablerResultDone.INSTANCE;
            }
        }
        // The config carries the channel id plus a title, description and button labels read from
        // the context's resources at call time.
        NotificationEnablerConfig config = new NotificationEnablerConfig(
            "sxb_auth_push_channel",
            R.drawable.sxb_enable_notification,
            context.getString(R.string.sxb_cardRegistration_enablePushNotificationsTitle),
            context.getString(R.string.sxb_cardRegistration_enablePushNotificationsDescription),
            context.getString(R.string.general_action_activate),
            context.getString(R.string.general_action_skip),
            null,
            192
        );
        Intent pushNotificationEnablerScreenIntent = new Intent(context, SxbNotificationEnablerActivity.class);
        // The config travels as an intent extra under KEY_NOTIFICATION_ENABLER_CONFIG, so
        // NotificationEnablerConfig must be Serializable or Parcelable for putExtra to accept it.
        pushNotificationEnablerScreenIntent.putExtra("KEY_NOTIFICATION_ENABLER_CONFIG", config);
        return new StartTargetWithIntentOnTop(pushNotificationEnablerScreenIntent);
    }
}
