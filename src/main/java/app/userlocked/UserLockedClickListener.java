/*
 * Click handler for the user-locked screen that either opens the intent built by the app's help
 * intent factory or hands off to the activity launcher, as the action code fixed at construction
 * decides.
 */
package app.userlocked;

import app.core3.AppHelpers;
import app.launch.ActivityLauncher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albedor.tpmw.authentication.app.presentation.userlocked.view.UserLockedActivity;

public final class UserLockedClickListener implements View.OnClickListener {
    // 0 starts the activity built by the app's intent factory, anything else hands the context to the launcher
    public final int action;
    public final UserLockedActivity activity;

    public UserLockedClickListener(UserLockedActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity itself is the Context in both branches.
        Context context = this.activity;
        switch (this.action) {
            case 0:
                {
                    // The app-wide factory is called with the activity, and its result is cast to
                    // Intent before it is started.
                    Intent intent = (Intent) AppHelpers.getAppInstance().helpIntentFactory.invoke(context);
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    ActivityLauncher.launch(context);
                    return;
                }
        }
    }
}
