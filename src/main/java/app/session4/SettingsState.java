package app.session4;

///
/// @interface SettingsState
/// @brief Represents a name and its value
///
public interface SettingsState {

    /**
     * Returns the setting name.
     * @return setting name
     */
    String getName();

    /**
     * Returns the setting value.
     * @return setting value
     */
    String getValue();
}
