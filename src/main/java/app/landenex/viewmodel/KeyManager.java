package app.landenex.viewmodel;

/** Event of the user data form: continue, i.e. submit the form once every field is valid. */
public final class KeyManager implements UserDataEvent {
    public static final KeyManager INSTANCE = new KeyManager();

    private KeyManager() {
    }
}
