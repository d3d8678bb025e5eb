package Kf;

import preferences.PreferencesAccess;

/** What ModuleDefinition 5 builds for the core module's PreferencesAccess definition. */
public final class DefaultProvider implements PreferencesAccess {
}
