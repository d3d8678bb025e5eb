package app.di8;

/**
 * Settings service that ServiceRegistration resolves; NoOpSettings is the one that adds nothing.
 */
public interface SettingsProvider {
}
