/*
 * Clears the settings repository when the cache-cleaning hook asks for it.
 */
package app.peldario.settings;

import app.dispatch3.IndexedProvider;
import app.monitor.CacheCleaner;
import app.settings3.SettingsRepository;

public final class SettingsCacheClearer implements CacheCleaner {

    public final IndexedProvider provider;

    public SettingsCacheClearer(IndexedProvider provider) {
        this.provider = provider;
    }

    @Override
    public void clear() {
        // The repository is fetched from the provider on every call; a result that is not a
        // SettingsRepository throws ClassCastException.
        SettingsRepository repository = (SettingsRepository) provider.invoke();
        repository.clear();
    }
}
