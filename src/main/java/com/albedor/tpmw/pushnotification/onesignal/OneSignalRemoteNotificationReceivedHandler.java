package com.albedor.tpmw.pushnotification.onesignal;

import android.content.Context;

import app.di.definitions.MultiActionHandler;

import app.notification.NonSilentPushNotification;
import app.notification.SilentPushNotification;

import app.sync.AuthLaunchBroadcastReceiver;
import app.sync.AuthLaunchIntentReceiver;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import common.JsonMapConverter;

import conversion.ValueConversions;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler class that is notified when a silent or non-silent push notification is received.
 */
public class OneSignalRemoteNotificationReceivedHandler implements OneSignal.OSRemoteNotificationReceivedHandler {

  /**
   * These static subjects are shared by all handler instances. While one is null, notifications of
   * that kind are dropped with a warning.
   */
  public static AuthLaunchIntentReceiver notificationSubject;
  public static AuthLaunchBroadcastReceiver silentNotificationSubject;
  public final Logger logger = LoggerFactory.getLogger(getClass());

  /**
   * Called for every received push notification. The event is first completed with {@code null},
   * so that the notification is not displayed, and then forwarded to the matching subject.
   */
  @Override
  public void remoteNotificationReceived(
      final Context context, final OSNotificationReceivedEvent notificationReceivedEvent) {
    // The event is completed before any subject is checked, so even an ignored notification is not
    // displayed.
    notificationReceivedEvent.complete(null);
    handleNotificationReceivedEvent(context, notificationReceivedEvent);
  }

  private void handleNotificationReceivedEvent(
      final Context context, final OSNotificationReceivedEvent notification) {
    final OSNotification oneSignalNotification = notification.getNotification();
    // A notification with a body is handled as non-silent, otherwise as silent.
    if (oneSignalNotification.getBody() != null) {
      if (notificationSubject == null) {
        logger.warn("Ignore non-silent notification, because PushNotificationSubject is not set.");
        return;
      }
      // Convert JSONObject (non-silent push) into structure containing String values.
      final LinkedHashMap additionalData =
          JsonMapConverter.convert(
                  oneSignalNotification.getAdditionalData(),
                  ValueConversions.asString())
              .toMap();

      // Only the non-silent branch builds NonSilentPushNotification (title, body, converted map).
      notificationSubject.notifyObservers(
          new MultiActionHandler(new NonSilentPushNotification(
              oneSignalNotification.getTitle(), oneSignalNotification.getBody(),
              additionalData), 23));
    } else {
      if (silentNotificationSubject == null) {
        logger.warn(
            "Ignore silent notification, because PushNotificationSubject is not set.");
        return;
      }
      final JSONObject additionalData = oneSignalNotification.getAdditionalData();
      // Silent notifications without additional data carry no content and are dropped. The
      // non-silent branch passes the additional data to the converter without this check.
      if (additionalData == null) {
        logger.warn("Ignore silent notification, because additionalData is null.");
        return;
      }
      // Convert JSONObject (silent push) into structure containing String values.
      final LinkedHashMap content =
          JsonMapConverter.convert(
                  additionalData,
                  ValueConversions.asString())
              .toMap();

      silentNotificationSubject.notifyObservers(
          new MultiActionHandler(new SilentPushNotification(content), 22));
    }
  }
}
