package app.peldario.settings;

/**
 * State of a setting. The setting is either up to date or its value was changed locally and the
 * update is pending.
 */
public enum SettingState {
    UP_TO_DATE,
    /**
     * Set while an update is being sent, then reset to UP_TO_DATE if sending throws ApiException.
     */
    PENDING
}
