package app.launcher;

/**
 * Base of LauncherConfig, the launch steps and main activity that LauncherActivity runs.
 */
public abstract class LauncherConfigBase {
}
