/*
 * A launch step that writes a true flag into the launcher activity's private preferences, then
 * returns a new ChannelCheckEmpty requirement.
 */
package presentation;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.SharedPreferences;

import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

public final class MarkLaunchedStep implements LaunchStep {
    public final LauncherActivity activity;
    public final Lazy sharedPreferences$delegate;

    public MarkLaunchedStep(LauncherActivity activity) {
        this.activity = activity;
        // The preferences are opened only on first use, through DependencyProvider kind 0, which
        // reads this step's activity.
        this.sharedPreferences$delegate = LazyKt.lazy(new DependencyProvider(this, 0));
    }

    /**
     * commit writes synchronously, so the flag is stored before this method returns.
     */
    @Override
    public final LaunchStep.LaunchRequirement execute() {
        ((SharedPreferences) this.sharedPreferences$delegate.getValue()).edit().putBoolean("26d6a4e2-4276-42a2-a38e-77e8fc1c56c7", true).commit();
        return new ChannelCheckEmpty();
    }
}
