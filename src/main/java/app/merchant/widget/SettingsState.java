package app.merchant.widget;

/**
 * The map settings of a merchant widget: EnabledMapState.
 */
public interface SettingsState {
}
