/*
 * Reads the app instance id from the storage's preferences and returns null when the key is
 * absent, for example after clear.
 */
package app.instance;

public final class SharedPreferencesAppInstanceSource implements AppInstanceSource {
    public final AppInstanceStorage storage;

    public SharedPreferencesAppInstanceSource(AppInstanceStorage storage) {
        this.storage = storage;
    }

    @Override
    public final AppInstance getAppInstance() {
        AppInstanceStorage storage = this.storage;
        AppInstance appInstance;
        // Holds the storage's lock, as save does, so the contains check and the read see the same
        // state.
        synchronized (storage) {
            if (storage.preferences.contains("appInstanceKey")) {
                String id = storage.preferences.getString("appInstanceKey", "");
                appInstance = new AppInstance(id);
            } else {
                appInstance = null;
            }
        }
        return appInstance;
    }
}
