/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to observers held in static
 * fields, which other code must set before messages arrive. A message without a notification part
 * is silent, and its data map goes to the silent subject. A message with a notification part needs
 * a body, and its title, body and data go to the non-silent subject. Each payload is wrapped in a
 * MultiActionHandler with its own code before observers are notified, and a new token makes each
 * registered SyncManager sync again.
 */
package com.albedor.tpmw.pushnotification.fcm;

import app.di.definitions.MultiActionHandler;

import app.observer.AbstractObservable;

import app.sync.AuthLaunchIntentReceiver;
import app.sync.AuthLaunchBroadcastReceiver;
import app.sync.SynchronizerRegistry;

import app.notification.NonSilentPushNotification;
import app.notification.SilentPushNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import app.flow3.FlowStep;
import app.flow3.SyncManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FcmMessagingService extends FirebaseMessagingService {

  // The logger.
  public final Logger logger = LoggerFactory.getLogger(FcmMessagingService.class);

  /**
   * This class never sets these statics; while one is null, the messages or tokens it would handle
   * are logged and dropped.
   */
  public static AuthLaunchIntentReceiver nonSilentPushNotificationSubject;
  public static AuthLaunchBroadcastReceiver silentPushNotificationSubject;
  public static SynchronizerRegistry pushConfigSync;

  @Override
  public final void onMessageReceived(RemoteMessage message) {
    RemoteMessage.Notification notification = message.getNotification();
    if (notification == null) {
      // Silent push notification.
      final Map opaquePushMessage = message.getData();
      // The static is read once into a local, so a concurrent reset cannot turn it null between
      // the check and the use.
      final AbstractObservable localSilentPushNotificationSubject =
          FcmMessagingService.silentPushNotificationSubject;
      if (localSilentPushNotificationSubject != null) {
        final SilentPushNotification silentPushNotification =
            new SilentPushNotification(opaquePushMessage);
        localSilentPushNotificationSubject.notifyObservers(
            new MultiActionHandler(silentPushNotification, 22));
      } else {
        logger.warn("Ignore silent notification, because SilentPushNotificationSubject is not set.");
      }
    } else {
      // Non-silent push notification.
      RemoteMessage.Notification notification2 = message.getNotification();
      final AbstractObservable localNonSilentPushNotificationSubject =
          FcmMessagingService.nonSilentPushNotificationSubject;
      // This branch also runs when the second getNotification() call returns null, and it logs the
      // same warning.
      if (localNonSilentPushNotificationSubject != null && notification2 != null) {
        final String body = notification2.getBody();
        // A notification without a body is dropped; the title may be null and is passed on as it
        // is.
        if (body == null) {
          logger.warn("Ignore non-silent notification, because no body was set.");
        } else {
          final Map opaquePushMessage = message.getData();
          final NonSilentPushNotification nonSilentPushNotification =
              new NonSilentPushNotification(notification2.getTitle(), body, opaquePushMessage);
          localNonSilentPushNotificationSubject.notifyObservers(
              new MultiActionHandler(nonSilentPushNotification, 23));
        }
      } else {
        logger.warn("Ignore non-silent notification, because NonSilentPushNotification is not set.");
      }
    }
  }

  @Override
  public final void onNewToken(String token) {
    final SynchronizerRegistry synchronizers = FcmMessagingService.pushConfigSync;
    if (synchronizers == null) {
      logger.error("Ignore new token, because PushConfigSync was not set.");
      return;
    }
    // The registry's monitor is held while its values are copied and each manager is synced with a
    // fresh default FlowStep.
    synchronized (synchronizers) {
      // Iterate over a copy so the registry may change meanwhile
      Iterator iterator = new LinkedList<>(synchronizers.synchronizers.values()).iterator();
      while (iterator.hasNext()) {
        ((SyncManager) iterator.next()).performSync(FlowStep.createDefault());
      }
    }
  }

  @Override
  public final void onCreate() {
      super.onCreate();
      logger.getClass();
  }
}
