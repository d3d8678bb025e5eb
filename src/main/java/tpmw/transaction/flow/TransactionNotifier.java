/*
 * Turns incoming transaction notifications into system notifications on a high-importance channel
 * that the constructor creates once. onResult parses the notification through
 * TransactionOwnerParser.parseNotification; a successful parse shows the transaction's title and
 * body and links to the list for its owner, while a failed parse shows fixed new-transaction
 * strings, links to the Identity owner's list and logs the exception. createPendingIntent wraps
 * the list intent inside a launcher intent, so a tap starts LauncherActivity with the list
 * PendingIntent as an extra.
 */
package tpmw.transaction.flow;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import kotlin.NoWhenBranchMatchedException;
import app.dashboard.transaction.TransactionListIntents;
import app.callbacks4.Callbacks;
import app.result.FailedResult;
import app.result.SuccessResult;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.ui.components.util.StringConfig;
import notification.TpmwNotification;
import notification.payload.NotificationPayload;
import notification.payload.TransactionData;
import checks.ArgumentChecks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionNotifier implements Callbacks.Listener {

    public final Logger logger;
    public final int smallIcon;
    public final Context context;
    public final NotificationManager notificationManager;

    public TransactionNotifier(
            final Context context,
            final NotificationManager notificationManager,
            final int smallIcon) {

        this.context = context;
        this.notificationManager = notificationManager;
        this.smallIcon = smallIcon;

        logger = LoggerFactory.getLogger(TransactionNotifier.class);

        // Create the notification channel if it does not exist yet.
        if (notificationManager.getNotificationChannel("TRANSACTION_CHANNEL_ID") == null) {
            // Name and description come from string resources and are set only when the channel is
            // first made.
            final CharSequence channelName = context.getString(R.string.transaction_notification_channelName);
            final NotificationChannel notificationChannel =
                    new NotificationChannel("TRANSACTION_CHANNEL_ID", channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription(context.getString(R.string.transaction_notification_channelMessage));
            notificationChannel.setShowBadge(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onResult(final TpmwNotification notification) {
        // parseNotification turns every parse problem into a FailedResult rather than throwing
        // ApiException, so only the result type needs checking here.
        final NotificationPayload payload = TransactionOwnerParser.parseNotification(notification);
        final PendingIntent contentIntent;
        final String contentTitle;
        final String contentText;

        // These two strings are read on every call but used only by the failure branch.
        final String errorTitle = context.getString(R.string.transaction_notification_newTransactionTitle);
        final String errorMessage = context.getString(R.string.transaction_notification_newTransactionDescription);

        final NotificationCompat.Builder builder;

        final ArgumentChecks result = payload.result;
        if (result instanceof SuccessResult) {
            // The shown parser wraps only TransactionData in a SuccessResult, and its title and
            // body fall back to empty strings, so neither is null.
            final TransactionData data = (TransactionData) ((SuccessResult) result).data;

            contentTitle = data.title;
            contentText = data.body;

            contentIntent = createPendingIntent(data.owner);

            builder =
                    new NotificationCompat.Builder(context, "TRANSACTION_CHANNEL_ID")
                            .setSmallIcon(smallIcon)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                            .setContentTitle(contentTitle)
                            .setContentText(contentText)
                            .setContentIntent(contentIntent);

            final Notification notification1 = builder.build();
            // The ID is the current millisecond time narrowed to int, e.g. 4294967297 becomes 1,
            // so successive notifications get new IDs and do not replace each other.
            this.notificationManager.notify((int) System.currentTimeMillis(), notification1);
        }
        else if (result instanceof FailedResult) {
            final FailedResult failed = (FailedResult) result;

            contentTitle = errorTitle;
            contentText = errorMessage;
            // Without a parsed owner, the tap target falls back to the Identity owner's
            // transaction list.
            contentIntent = createPendingIntent(TpmwTransactionOwner.Identity.instance);

            builder =
                    new NotificationCompat.Builder(context, "TRANSACTION_CHANNEL_ID")
                            .setSmallIcon(smallIcon)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                            .setContentTitle(contentTitle)
                            .setContentText(contentText)
                            .setContentIntent(contentIntent);

            final Notification notification1 = builder.build();
            this.notificationManager.notify((int) System.currentTimeMillis(), notification1);

            this.logger.warn("Received new transaction notification with an exception.", failed.exception);
        }
        else {
            // Reached only for a result that is neither SuccessResult nor FailedResult; the shown
            // parser creates no other kind.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final PendingIntent createPendingIntent(final TpmwTransactionOwner owner) {
        // The list intent's title comes from the transaction_list_title resource, and the owner is
        // passed on to it.
        final Intent intent = TransactionListIntents.createIntent(context,
                new StringConfig(R.string.transaction_list_title, 2, null), owner, true);

        // The request code is taken from the owner, so each owner keeps its own PendingIntent.
        // With FLAG_UPDATE_CURRENT, an earlier one for the same owner is reused and its extras
        // replaced. FLAG_IMMUTABLE stops holders from changing it.
        final PendingIntent listIntent = PendingIntent.getActivity(context, owner.toString().hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final Intent launcherIntent = new Intent(context, LauncherActivity.class);
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // LauncherActivity gets a launch type marker plus, under Intent.EXTRA_INTENT, the list
        // PendingIntent built above.
        launcherIntent.putExtra("KEY_LAUNCH_TYPE", "LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP");
        launcherIntent.putExtra(Intent.EXTRA_INTENT, listIntent);
        // A unique category keeps each launcher PendingIntent distinct.
        launcherIntent.addCategory(owner.getClass().getSimpleName() + System.currentTimeMillis());
        // Request code 0 is shared by every owner, so this PendingIntent stays apart from earlier
        // ones only through the time-based category; without it FLAG_UPDATE_CURRENT would
        // overwrite the previous launcher intent's extras.
        return PendingIntent.getActivity(context, 0, launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
