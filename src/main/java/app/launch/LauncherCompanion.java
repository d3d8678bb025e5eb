package app.launch;

/** The companion of LauncherActivity (LauncherActivity.companion), loaded before the app restarts. */
public final class LauncherCompanion {
}
