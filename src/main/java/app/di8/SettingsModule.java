package app.di8;

/**
 * The key under which AppModule registers ServiceRegistration's one-argument factory.
 */
public interface SettingsModule {
}
