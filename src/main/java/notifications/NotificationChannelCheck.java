/*
 * A launch step that checks notification settings. It passes with ChannelCheckEmpty only when
 * notifications are enabled and no channel has importance NONE; otherwise it returns
 * ActivityRequired with the stored intent and the value 2.
 */
package notifications;

import app.core.model.CardTokenManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

import java.util.Iterator;

public final class NotificationChannelCheck implements LaunchStep {

  public final CardTokenManager context;
  public final Intent intent;

  public NotificationChannelCheck(final CardTokenManager context, final Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public LaunchStep.LaunchRequirement execute() {
    // context.value must hold a NotificationManager for this cast.
    NotificationManager notificationManager = (NotificationManager)this.context.value;
    if (notificationManager.areNotificationsEnabled()) {
      Iterator iterator = notificationManager.getNotificationChannels().iterator();

      boolean anyChannelBlocked;
      // Stops at the first blocked channel: channels with importance DEFAULT and NONE give true,
      // and no channels at all gives false, so the check passes.
      while(true) {
        if (iterator.hasNext()) {
          Object element = iterator.next();
          NotificationChannel channel = (NotificationChannel)element;
          if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
            continue;
          }

          anyChannelBlocked = true;
          break;
        }

        anyChannelBlocked = false;
        break;
      }

      if (!anyChannelBlocked) {
        return new ChannelCheckEmpty();
      }
    }

    // Reached when notifications are disabled or any channel is blocked.
    return new ActivityRequired(
            this.intent,
            2
    );
  }
}
