/*
 * Stores the app instance id in SharedPreferences under one key. Both write methods call the
 * notifier afterwards, so observers can re-read the value.
 */
package app.instance;

import android.content.SharedPreferences;

public final class AppInstanceStorage implements AppInstanceStore {
    public final SharedPreferences preferences;
    public final Dismissable notifier;

    public AppInstanceStorage(SharedPreferences preferences, Dismissable notifier) {
        this.preferences = preferences;
        this.notifier = notifier;
    }

    @Override
    public final synchronized void save(AppInstance instance) {
        final var appInstance = instance.instanceId;
        this.preferences.edit().putString("appInstanceKey", appInstance).apply();
        notifier.dismiss();
    }

    @Override
    public final void clear() {
        // Removes every key in these preferences and notifies observers.
        preferences.edit().clear().apply();
        notifier.dismiss();
    }
}
