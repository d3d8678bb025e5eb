/*
 * Click handler for the notification-enabler screen that closes the activity it was built with.
 */
package app.notification3;

import android.view.View;

import com.albedor.sxb.common.notification.SxbNotificationEnablerActivity;

public final class NotificationEnablerClickListener implements View.OnClickListener {
   public final SxbNotificationEnablerActivity activity;
   public final int mode;

   public NotificationEnablerClickListener(SxbNotificationEnablerActivity activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SxbNotificationEnablerActivity activity = this.activity;
      // Mode 0 and every other mode take the same action, finishing the activity, so the mode
      // value does not change the outcome of a click.
      switch (this.mode) {
         case 0: {
            int defaultValue = SxbNotificationEnablerActivity.DEFAULT_VALUE;
            activity.finish();
            return;
         }
         default: {
            int defaultValue = SxbNotificationEnablerActivity.DEFAULT_VALUE;
            activity.finish();
         }
      }
   }
}
