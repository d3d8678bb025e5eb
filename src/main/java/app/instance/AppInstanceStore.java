/*
 * Write side of the app instance: save one id, or clear the stored state.
 */
package app.instance;

public interface AppInstanceStore {
    void clear();

    void save(AppInstance appInstance);
}
