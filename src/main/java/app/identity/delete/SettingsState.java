package app.identity.delete;

/**
 * State of the delete identity screen: one of Idle, Loading.
 */
public abstract class SettingsState {
}
