/*
 * Reacts to OTP push requests and activity resumes either by bringing the app forward with
 * launchIntent or by posting a high-priority notification built from notificationConfig. In
 * tracker state 1, showNotification relaunches the app unless SxbOpenAppTransparentActivity is the
 * one showing, in which case it notifies. In any other state it always notifies. onActivityResumed
 * relaunches only while the AuthSession reports an active job and neither of those two activities
 * is showing.
 */
package app.notification2;

import app.activity.ActivityTracker;
import app.auth.otp.OtpPushHandler;
import app.auth2.AuthSession;
import app.flow2.ActivityCallbacks;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.albedor.sxb.app.features.openapp.SxbOpenAppTransparentActivity;
import com.albedor.tpmw.ui.components.util.StringConfig;

import events.AppEvents;

import notification.NotificationConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AppLaunchNotifier extends ActivityCallbacks implements OtpPushHandler.Notifier, AppEvents.Listener {
    public final ActivityTracker activityTracker;
    public final Application application;
    public final Logger logger = LoggerFactory.getLogger((Class) AppLaunchNotifier.class);
    public final Intent launchIntent;
    public final Class<?> mainActivityClass;
    public final NotificationConfig notificationConfig;
    public final AuthSession settings;

    public AppLaunchNotifier(Application application, AuthSession authSession, ActivityTracker activityTracker, Intent intent, Class<?> cls, NotificationConfig notificationConfig) {
        super(0);
        this.application = application;
        this.settings = authSession;
        this.activityTracker = activityTracker;
        this.launchIntent = intent;
        this.mainActivityClass = cls;
        this.notificationConfig = notificationConfig;
    }

    @Override
    public void showNotification(String title, String message) {
        // Only tracker state 1 can lead to a direct relaunch. Any other state goes to the
        // notification in the final branch.
        if (this.activityTracker.matchesState(1)) {
            if (this.activityTracker.isActivityShowing(this.mainActivityClass)) {
                this.logger.getClass();
                this.application.startActivity(this.launchIntent);
            } else if (this.activityTracker.isActivityShowing(SxbOpenAppTransparentActivity.class)) {
                this.logger.getClass();
                NotificationConfig config = this.notificationConfig;
                StringConfig stringConfig = config.title;
                // Configured texts override the caller's title and message. A null StringConfig
                // keeps the value that was passed in.
                if (stringConfig != null) {
                    title = stringConfig.getText();
                }
                StringConfig stringConfig2 = config.message;
                if (stringConfig2 != null) {
                    message = stringConfig2.getText();
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(config.context, config.channelId);
                builder.setSmallIcon(config.iconRes);
                builder.setContentTitle(title);
                builder.setContentText(message);
                // The ticker reuses the title, and auto-cancel removes the notification once it is
                // tapped.
                builder.setTicker(title);
                builder.setAutoCancel(true);
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // setSound also sets the default stream and the notification audio attributes.
                builder.setSound(uri);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                // FLAG_ONE_SHOT lets the content intent fire at most once. FLAG_IMMUTABLE stops
                // the wrapped intent from being changed when it is sent, and newer Android
                // versions require an explicit mutability flag.
                builder.setContentIntent(PendingIntent.getActivity(config.context, 0, config.contentIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
                NotificationManager notificationManager = config.notificationManager;
                Notification built = builder.build();
                Intrinsics.checkNotNullExpressionValue(built, "build(...)");
                // Posting with a fixed ID replaces any earlier notification from this class
                // instead of stacking a second one.
                notificationManager.notify(421412521, built);
            } else {
                this.logger.getClass();
                this.application.startActivity(this.launchIntent);
            }
        } else {
            this.logger.getClass();
            // Same build as the branch above. Keep the two in step when changing text, sound,
            // priority or the content intent.
            NotificationConfig config2 = this.notificationConfig;
            StringConfig stringConfig3 = config2.title;
            if (stringConfig3 != null) {
                title = stringConfig3.getText();
            }
            StringConfig stringConfig4 = config2.message;
            if (stringConfig4 != null) {
                message = stringConfig4.getText();
            }
            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(config2.context, config2.channelId);
            builder2.setSmallIcon(config2.iconRes);
            builder2.setContentTitle(title);
            builder2.setContentText(message);
            builder2.setTicker(title);
            builder2.setAutoCancel(true);
            Uri uri2 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // setSound also sets the default stream and the notification audio attributes.
            builder2.setSound(uri2);
            builder2.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder2.setContentIntent(PendingIntent.getActivity(config2.context, 0, config2.contentIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
            NotificationManager notificationManager2 = config2.notificationManager;
            Notification built2 = builder2.build();
            Intrinsics.checkNotNullExpressionValue(built2, "build(...)");
            notificationManager2.notify(421412521, built2);
        }
    }

    @Override
    public void dismiss() {
        // Cancellation is left to NotificationConfig, which also holds the notification manager
        // used for posting.
        this.notificationConfig.cancel();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Without an active job, the resume is only logged and nothing is launched.
        if (this.settings.isJobActive()) {
            // If the main activity or SxbOpenAppTransparentActivity is already showing, the
            // relaunch is skipped so that those activities are not started again.
            if (this.activityTracker.isActivityShowing(this.mainActivityClass)) {
                this.logger.getClass();
                return;
            } else if (this.activityTracker.isActivityShowing(SxbOpenAppTransparentActivity.class)) {
                this.logger.getClass();
                return;
            } else {
                this.logger.getClass();
                // launchIntent is started from the Application context, so whoever builds it must
                // set FLAG_ACTIVITY_NEW_TASK. The same applies in showNotification.
                this.application.startActivity(this.launchIntent);
                return;
            }
        }
        this.logger.getClass();
    }
}
