/*
 * Turns incoming notification messages into high-priority system notifications on one channel,
 * creating that channel if it does not yet exist. onResult rejects messages that carry a payload
 * exception or no payload. It then copies title and body, turning nulls into empty strings, and
 * posts only when both are non-blank. Each rejection path logs an error and posts nothing. Tapping
 * a posted notification opens the launcher activity and dismisses the notification.
 */
package app.notification3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.callbacks4.Callbacks;
import app.error.ApiException;

import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import kotlin.text.StringsKt;

import notification.TpmwNotification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPresenter implements Callbacks.Listener {
   public final String channelId;
   public final Context context;
   public final int iconResId;
   public final Logger logger = LoggerFactory.getLogger(NotificationPresenter.class);
   public final NotificationManager notificationManager;

   public NotificationPresenter(Context context, NotificationManager notificationManager, int iconResId, String channelId, int channelNameResId, int channelDescriptionResId) {
      super();
      this.context = context;
      this.notificationManager = notificationManager;
      this.iconResId = iconResId;
      this.channelId = channelId;
      // Creates the channel only when none with this ID exists. Later presenters built with the
      // same ID therefore keep the first channel's name, description and importance.
      if (notificationManager.getNotificationChannel(channelId) == null) {
         String channelName = context.getString(channelNameResId);
         Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");
         NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
         channel.setDescription(context.getString(channelDescriptionResId));
         notificationManager.createNotificationChannel(channel);
      }

   }

   @Override
   public final void onResult(TpmwNotification notification) {
      Logger logger = this.logger;
      ApiException payloadException = notification.payloadException;
      PayloadData payloadData = null;
      if (payloadException != null) {
         logger.error("Payload exception was encountered in the notification.", payloadException);
      } else if (notification.payload == null) {
         logger.error("No payload was provided for the notification.");
      } else {
         try {
            if (false) {
               throw (ApiException) null;
            }
            String title = notification.title;
            String body = notification.body;
            // A null title or body becomes an empty string here, so the blank check below rejects
            // it. For example, a title of "Sale" with a null body logs "Notification content is
            // missing." and posts nothing.
            payloadData = new PayloadData(title == null ? "" : title, body != null ? body : "");
         } catch (ApiException e) {
            logger.error(e.getMessage());
         }
      }

      if (payloadData != null) {
         if (!StringsKt.isBlank(payloadData.title) && !StringsKt.isBlank(payloadData.body)) {
            Context context = this.context;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, this.channelId);
            builder.setSmallIcon(this.iconResId);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setAutoCancel(true);
            builder.setContentTitle(payloadData.title);
            builder.setContentText(payloadData.body);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent for LauncherActivity, updated in place. FLAG_IMMUTABLE stops receivers
            // from altering that intent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, LauncherActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Notification built = builder.build();
            Intrinsics.checkNotNullExpressionValue(built, "build(...)");
            // The ID is the current time in milliseconds cut to its low 32 bits. Notifications
            // posted at different moments therefore normally get distinct IDs and do not replace
            // one another.
            this.notificationManager.notify((int)System.currentTimeMillis(), built);
            return;
         }
         logger.error("Notification content is missing.");
      }
   }
}
