package preferences;

/**
 * The type the core Koin module (SwitchLambda 24) binds the provider of ModuleDefinition 5 as; that
 * definition needs the Android context to be set before it builds one.
 */
public interface PreferencesAccess {
}
