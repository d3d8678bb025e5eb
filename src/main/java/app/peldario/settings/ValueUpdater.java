package app.peldario.settings;

/**
 * What updates a setting's value (SettingsUpdater is one). No caller reaches an update through
 * this type; the typed updaters (BooleanUpdater, RangeUpdater, StringUpdater) carry the calls.
 */
public interface ValueUpdater {
}
