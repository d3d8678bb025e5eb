/*
 * Clears this app's own user data. reset first asks the ActivityManager to do it; when that call
 * throws a RuntimeException or reports false, it falls back to forceResetApp. forceResetApp runs
 * the pm clear shell command for the app's package and, once that succeeds, kills the current
 * process.
 */
package app.monitor;

import android.app.ActivityManager;
import android.content.Context;

import java.io.IOException;

/**
 * Implementation of the application resetter.
 */
public final class AppResetterImpl implements Resettable {
    public final Context context;
    public final ActivityManager activityManager;

    public AppResetterImpl(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    public final void forceResetApp() {
        try {
            // waitFor blocks until the command exits, and any exit code other than zero is treated
            // as a failed reset.
            if (Runtime.getRuntime().exec("pm clear " + context.getPackageName()).waitFor() != 0) {
                throw new IllegalStateException("Cannot perform a forced app reset.");
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Cannot perform a forced app reset.", e);
        }
    }

    @Override
    public final void reset() {
        boolean cleared;
        try {
            cleared = activityManager.clearApplicationUserData();
        } catch (RuntimeException e) {
            // fall back to pm clear when clearApplicationUserData throws
            forceResetApp();
            return;
        }
        if (!cleared) {
            forceResetApp();
        }
    }
}
