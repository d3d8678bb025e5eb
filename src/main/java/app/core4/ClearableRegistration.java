/*
 * Bundles three cleaners so one reset clears them in a fixed order, and registers itself with the
 * AppResetManager when built.
 */
package app.core4;

import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;
import app.mws.factory.NotificationClearer;

public final class ClearableRegistration implements CacheCleaner {
    public final ServiceLocator storageCleaner;
    public final DeviceComponent deviceServices;
    public final NotificationClearer cryptoCleaner;

    public ClearableRegistration(AppResetManager messageBus, ServiceLocator storageCleaner, DeviceComponent deviceServices, NotificationClearer cryptoCleaner) {
        this.storageCleaner = storageCleaner;
        this.deviceServices = deviceServices;
        this.cryptoCleaner = cryptoCleaner;
        // Registering last means every field is already set when the manager can reach this
        // object.
        messageBus.register(this);
    }

    @Override
    public final void clear() {
        this.storageCleaner.clear();
        this.deviceServices.clear();
        this.cryptoCleaner.clear();
    }
}
