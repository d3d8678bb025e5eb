package app.storage;

/**
 * Creates the encrypted preference store kept in the named preferences file, under the given key
 * alias (PreferenceStoreFactory).
 */
public interface PreferenceStoreFactoryContract {
    SharedPrefsStore createStore(String name, String alias);
}
