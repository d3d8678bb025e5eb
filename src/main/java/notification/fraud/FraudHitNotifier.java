package notification.fraud;

import app.auth7.PropertyAccessor;
import app.callbacks4.Callbacks;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.flow2.JsonAttributeReader;
import app.result.FailedResult;
import app.result.SuccessResult;
import app.transaction3.TransactionError;

import kotlin.NoWhenBranchMatchedException;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.messages.presentation.details.SxbMessageDetailsActivity;
import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import notification.TpmwNotification;

import parsing.CardParser;

import checks.ArgumentChecks;

import model.FraudNotificationContent;
import model.NotificationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Notifier dedicated to presenting fraud-related notification. The notification is meant to be used to notify the
 * user about them being affected by a fraud case.
 */
public final class FraudHitNotifier implements Callbacks.Listener {

    /**
     * Notifications are posted to this id as well as created with it. Android keeps a channel's
     * user settings per id, so a new id gives a new channel with default settings.
     */
    private static final String FRAUD_HIT_CHANNEL_ID = "FRAUD_HIT_CHANNEL_ID";

    public final Context context;

    public final NotificationManager notificationManager;

    @DrawableRes
    public final int smallIcon;

    public final Logger logger;

    public FraudHitNotifier(Context context, NotificationManager notificationManager, @DrawableRes int smallIcon) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.smallIcon = smallIcon;
        logger = LoggerFactory.getLogger(FraudHitNotifier.class);

        // Created only when absent, so the name and description keep the locale of first creation
        // and any user changes to the channel stay.
        if (notificationManager.getNotificationChannel(FRAUD_HIT_CHANNEL_ID) == null) {
            String channelName = context.getString(R.string.sxb_messageCenter_fraudCase_notification_channelName);
            NotificationChannel channel = new NotificationChannel(
                FRAUD_HIT_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(context.getString(R.string.sxb_messageCenter_fraudCase_notification_channelMessage));
            // Fraud hit notifications do not add a badge to the launcher icon.
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Shows a notification only for a parsed payload. Failures are logged and nothing is shown.
     */
    @Override
    public void onResult(TpmwNotification pushNotification) {
        // Notification with fraud hit details
        NotificationResult<FraudNotificationContent> result = extractFraudNotificationContent(pushNotification);
        String contentTitle = context.getString(R.string.sxb_fraudManagement_fraudCase_notification_title);
        String contentDescription = context.getString(R.string.sxb_messageCenter_fraudCase_notification_description);

        ArgumentChecks loggableResult = result.result;
        if (loggableResult instanceof SuccessResult) {
            // Happy flow
            FraudNotificationContent fraudNotificationContent = ((SuccessResult<FraudNotificationContent>) loggableResult).data;
            // The time-based id gives each fraud hit its own notification instead of replacing the
            // last one. The int cast keeps the low 32 bits, so two hits in the same millisecond
            // share an id and the later one replaces the earlier.
            notificationManager.notify(
                (int) System.currentTimeMillis(),
                createNotification(fraudNotificationContent.title, fraudNotificationContent.body, fraudNotificationContent)
            );
        } else if (loggableResult instanceof FailedResult) {
            // Received push notification returned with an exception, such as "payload" not included
            logger.warn("Received fraud hit notification with an exception.", ((FailedResult<?>) loggableResult).exception);
        } else {
            // Reached only if the result is neither a success nor a failure.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Extracts {@link TpmwNotification} notification and creates a model that contains all fields related to fraud hit
     * or an exception describing error.
     *
     * @param tpmwNotification to extract the message details from
     * @return model with all fields related to fraud hit or an exception describing error
     */
    private NotificationResult<FraudNotificationContent> extractFraudNotificationContent(TpmwNotification tpmwNotification) {
        // A payload exception wins even when a payload is also present.
        if (tpmwNotification.payloadException != null) {

            // Received push notification returned with an exception, such as "payload" not included
            return new NotificationResult<>(new FailedResult<>(tpmwNotification.payloadException));

        } else if (tpmwNotification.payload != null) {

            // Received push notification returned with a payload.
            try {
                // Any ApiException from parsing or from reading the fields below becomes a
                // FailedResult, so no notification is posted.
                JsonAttributeReader pushNotificationExternalContent = PropertyAccessor.parseJson(
                    tpmwNotification.payload,
                    TransactionError.create(101024)
                );

                // Title falls back from the payload's "title" to the push title, then to "". Body
                // follows the same order.
                String title = Objects.requireNonNullElse(pushNotificationExternalContent.getString("title"), Objects.requireNonNullElse(tpmwNotification.title, ""));
                String body = Objects.requireNonNullElse(pushNotificationExternalContent.getString("body"), Objects.requireNonNullElse(tpmwNotification.body, ""));
                List additionalInfo = CardParser.toList(pushNotificationExternalContent.getAdditionalInfo());
                String mobileServicesCardId = pushNotificationExternalContent.getRequiredStringValue("mobileServicesCardId");
                String messageId = pushNotificationExternalContent.getRequiredStringValue("messageId");

                FraudNotificationContent fraudNotificationContent
                    = new FraudNotificationContent(title, body, additionalInfo, mobileServicesCardId, messageId);
                return new NotificationResult<>(new SuccessResult<>(fraudNotificationContent));

            } catch (ApiException e) {
                // Received push notification returned with an exception, such as "payload" not parsable as JSON
                return new NotificationResult<>(new FailedResult<>(e));
            }
        } else {

            // Received push notification without payload (and also without exception), generate custom exception
            ErrorBuilder errorBuilder = ApiException.builder(TransactionError.create(101024));
            // Uses the same error code as a parse failure, so only this message tells a missing
            // payload apart.
            errorBuilder.message = "No payload was provided for the fraud hit notification.";
            ApiException apiException = errorBuilder.build();

            return new NotificationResult<>(new FailedResult<>(apiException));
        }
    }

    /**
     * Creates the notification we want to present
     *
     * @param title   of the notification
     * @param message the notification should present to the user
     * @return the newly created notification
     */
    private Notification createNotification(String title, String message, FraudNotificationContent fraudNotificationContent) {
        // If clicked on the notification, we want to land on Sxb app dashboard screen with opened message details screen above.
        String messageId = fraudNotificationContent.messageId;
        // Back stack from bottom to top: dashboard, message list, message details. Back from the
        // details goes to the list, then to the dashboard.
        ArrayList<Intent> backStack = new ArrayList<>();
        Intent dashboardScreenIntent = new Intent(context, SxbDashboardActivity.class);
        dashboardScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        backStack.add(dashboardScreenIntent);
        backStack.add(new Intent(context, SxbMessagesActivity.class));
        Intent detailsScreenIntent = new Intent(context, SxbMessageDetailsActivity.class);
        detailsScreenIntent.putExtra("keyMessageId", messageId);
        // Per-message category keeps the stack pending intents of different messages apart
        detailsScreenIntent.addCategory(messageId);
        backStack.add(detailsScreenIntent);
        if (backStack.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] stackIntents = backStack.toArray(new Intent[0]);
        // Only the root intent gets the task flags. A fresh task replaces any existing one, and
        // back from the dashboard returns to the home screen. The copy leaves the list's intent
        // unchanged.
        stackIntents[0] = new Intent(stackIntents[0]).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME
        );
        // Immutable, so whoever fires it cannot alter the stack intents.
        PendingIntent stackPendingIntent = PendingIntent.getActivities(
            context, 0, stackIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null
        );

        // The launcher starts the app and is handed the stack PendingIntent and the launch type,
        // so the details stack opens on top of it.
        Intent launcherIntent = new Intent(context, LauncherActivity.class);
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.putExtra("KEY_LAUNCH_TYPE", "LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP");
        launcherIntent.putExtra(Intent.EXTRA_INTENT, stackPendingIntent);
        // Unique category keeps the pending intents of separate notifications apart
        launcherIntent.addCategory(messageId + System.currentTimeMillis());

        // With request code 0 and FLAG_UPDATE_CURRENT, an equal intent would reuse an earlier
        // notification's PendingIntent and overwrite its extras. The per-notification category
        // above prevents that.
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(
            context, 0, launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // The channel id must match the channel created in the constructor. Auto-cancel dismisses
        // the notification when it is tapped.
        return new NotificationCompat.Builder(context, FRAUD_HIT_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(notificationPendingIntent)
            .setAutoCancel(true)
            .build();
    }
}
