package app.launch;

import android.content.Context;
import android.content.Intent;

import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

/**
 * Starts the app again from its launcher, as a new task in place of the current one.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
