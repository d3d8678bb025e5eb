package settings;

/**
 * The settings that IntegrityRequestHandler's adapter constructor keeps (secondary). It declares
 * no members: nothing reads them through this type.
 */
public interface SettingsStore {
}
