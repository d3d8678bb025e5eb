package app.di8;


/** SettingsProvider that adds nothing of its own. */
public final class NoOpSettings implements SettingsProvider {
}
