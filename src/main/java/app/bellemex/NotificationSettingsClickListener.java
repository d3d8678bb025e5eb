/*
 * Handles a button press in a dialog shown by NotificationsDisabledActivity. When action is 0, it
 * first opens the system app-details settings screen for this app. For every action it then sets
 * the result to -1, which is Activity.RESULT_OK, and finishes the activity.
 */
package app.bellemex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.albedor.tpmw.core.app.presentation.launch.notifications.view.NotificationsDisabledActivity;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NotificationsDisabledActivity activity;

    public NotificationSettingsClickListener(NotificationsDisabledActivity notificationsDisabledActivity, int notificationClearance) {
        this.action = notificationClearance;
        this.activity = notificationsDisabledActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NotificationsDisabledActivity activity = this.activity;
        if (this.action != 0) {
            int stability = NotificationsDisabledActivity.stable;
            activity.setResult(-1);
            activity.finish();
        } else {
            int stability = NotificationsDisabledActivity.stable;
            String string = activity.getPackageName();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Uri.fromParts builds the package scheme URI, which the app-details settings action
            // needs in order to show this app.
            intent.setData(Uri.fromParts("package", string, null));
            activity.startActivity(intent);
            activity.setResult(-1);
            activity.finish();
        }
    }
}
