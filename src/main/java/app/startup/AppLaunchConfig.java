package app.startup;

import org.koin.core.Koin;

/**
 * What LauncherActivity takes from the application: the Koin instance its launch steps resolve
 * their dependencies from. Set once through LauncherActivity.configure().
 */
public final class AppLaunchConfig {
    public final Koin koin;

    public AppLaunchConfig(Koin koin) {
        this.koin = koin;
    }
}
