/*
 * Builds one of three identity sync objects on each invoke from the app component and the sync
 * parameters, and switchId picks which. With 0 it yields a registered IdentityDataCleaner. With 1
 * it assembles a SyncManager wired to the work scheduler, clock, repository storage and notifier,
 * and returns it inside a DatabaseIdentitySupplier. Any other value yields an
 * IdentityResetHandler. Nothing is cached here, so each call constructs fresh objects, while the
 * Lazy values in the parameters keep their first resolved value.
 */
package app.sync2;

import app.core4.AppComponent;

import app.di.definitions.SwitchingSupplier;

import app.di9.NullaryFunction;

import app.flow3.StateHolder;
import app.flow3.SyncManager;

import app.ralrador.DatabaseIdentitySupplier;
import app.ralrador.IdentityDataCleaner;

import app.identity3.IdentityBaseComponent;
import app.identity3.IdentityComponents;
import app.identity3.IdentityLogHolder;
import app.identity3.IdentityResetHandler;
import app.identity3.IdentityTaskRunner;

import app.login.crypto.PreferenceReader;

import app.network.monitor.ClockProvider;

import app.settings3.TpmwSupport;

import kotlin.Lazy;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SyncComponentProvider implements NullaryFunction {
    public final AppComponent component;
    public final SyncParams params;
    // Selects which component invoke builds.
    public final int switchId;

    public SyncComponentProvider(SyncParams params, AppComponent component, int switchId) {
        this.switchId = switchId;
        this.component = component;
        this.params = params;
    }

    /**
     * This two-argument form always builds the sync setup of case 1.
     */
    public SyncComponentProvider(AppComponent component, SyncParams params) {
        this.switchId = 1;
        this.params = params;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        AppComponent component = this.component;
        SyncParams params = this.params;
        switch (this.switchId) {
            case 0:
                // The cleaner reaches the sync parameters only through a SwitchingSupplier and
                // does not hold them directly.
                IdentityDataCleaner cleaner = new IdentityDataCleaner(new SwitchingSupplier(params, 28));
                // Registered with the core component before it is returned, so an app reset
                // clears the identity data.
                component.register(cleaner);
                return cleaner;

            case 1:
                com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler backgroundWorker = component.getWorkManager();
                Object notifierLazy = params.identityBaseComponent;
                // Calling getValue forces both lazy components into existence now, before the null
                // checks below.
                IdentityBaseComponent notifier = (IdentityBaseComponent) ((Lazy) notifierLazy).getValue();
                Object repositoryLazy = params.identityComponents;
                IdentityComponents repository = (IdentityComponents) ((Lazy) repositoryLazy).getValue();

                ClockProvider clock = component.getDeviceComponent().getTimeProvider();

                Logger logger = IdentityLogHolder.LOGGER;
                Intrinsics.checkNotNullParameter(notifier, "notifier");
                Intrinsics.checkNotNullParameter(repository, "repository");
                Intrinsics.checkNotNullParameter(clock, "timeProvider");

                TpmwSupport support = new TpmwSupport(5, repository, notifier);

                // Sync storage comes from the repository's own lazy, so the preference reader
                // works on storage from the same repository that TpmwSupport receives.
                StateHolder syncDataRepository = (StateHolder) repository.syncStorageLazy.getValue();
                Logger logger2 = IdentityLogHolder.LOGGER;
                Intrinsics.checkNotNullParameter(logger2, "logger");
                Intrinsics.checkNotNullParameter(syncDataRepository, "syncDataRepository");

                PreferenceReader crypto = new PreferenceReader(syncDataRepository);

                SyncManager manager = new SyncManager(logger2, backgroundWorker, clock, support, crypto);
                // The task runner is attached before the manager is wrapped, so callers never
                // receive a manager without this observer.
                manager.addObserver(new IdentityTaskRunner(notifier, 0));

                IdentityLogHolder holder = new IdentityLogHolder(manager);
                // Callers reach the manager only through the log holder inside the supplier, which
                // also carries the same repository.
                return new DatabaseIdentitySupplier(holder, repository);

            default:
                // getSessionComponent() and the notifier lazy are evaluated on each invoke, in
                // argument order.
                return new IdentityResetHandler(params.getSessionComponent(), (IdentityBaseComponent) params.identityBaseComponent.getValue(), component.getMessageBus());

        }
    }
}
