package app.di8;

import app.di.SettingsProvider;

/** SettingsProvider that adds nothing of its own. */
public final class NoOpSettings implements SettingsProvider {
}
