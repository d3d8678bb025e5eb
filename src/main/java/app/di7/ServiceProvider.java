/*
 * Builds session and sync services over a shared ImageBlobCache and a Config, chosen by kind. Kind
 * 0 makes a SessionClearer from three ComponentProviders and registers it with the core component
 * before returning it. Any other kind makes a TransactionSyleTo from the stored preferences, the
 * core dependency, the device clock and the configured sync interval.
 */
package app.di7;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.auth7.SessionClearer;
import app.syleto.TransactionSyleTo;
import app.pagecache.ImageBlobCache;
import app.transaction4.TransactionStore;

import coredependency.TpmwCoreDependency;

public final class ServiceProvider implements Function0 {

    public final int kind;
    public final ImageBlobCache component;
    public final Config config;

    public ServiceProvider(ImageBlobCache component, Config config, int kind) {
        this.kind = kind;
        this.component = component;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                SessionClearer sessionClearer = new SessionClearer(new ComponentProvider(component, 2), new ComponentProvider(component, 3), new ComponentProvider(component, 4));
                // Each call with kind 0 registers a newly created clearer.
                config.tpmwCoreDependency.register(sessionClearer);
                return sessionClearer;
            default:

                return new TransactionSyleTo((TransactionStore) ((Lazy) component.prefs).getValue(), (TpmwCoreDependency) ((Lazy) component.keyValueStore).getValue(), config.tpmwCoreDependency.getDeviceComponent().getTimeProvider(), config.syncIntervalInMilliseconds);
        }
    }
}
