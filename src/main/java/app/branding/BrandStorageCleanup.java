/*
 * Registers itself with the AppResetManager when constructed, so a reset wipes the wrapped
 * ConsentStore through clear2. The field is assigned before register, so the store is already set
 * for any callback made during registration.
 */
package app.branding;

import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;
import app.settings.store.ConsentStore;

public final class BrandStorageCleanup implements CacheCleaner {
    public final ConsentStore brandStorage;

    public BrandStorageCleanup(AppResetManager appResetManager, ConsentStore brandStorage) {
        this.brandStorage = brandStorage;
        appResetManager.register(this);
    }

    @Override // app.monitor.CacheCleaner
    public final void clear() {
        brandStorage.clear2();
    }
}
