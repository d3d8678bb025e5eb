package app.landenex.viewmodel;

/** Event of the user data form: reset the form to the user data stored so far. */
public final class SettingsState implements UserDataEvent {
    public static final SettingsState INSTANCE = new SettingsState();

    private SettingsState() {
    }
}
