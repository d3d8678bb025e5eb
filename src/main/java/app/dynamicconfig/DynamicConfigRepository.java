package app.dynamicconfig;

import android.content.Context;

import app.core4.AppComponent;
import app.crypto2.CacheCleaner;
import app.flow3.SyncManager;
import app.listeners2.ListenerRegistry;
import app.listeners2.LoggedService;
import app.login.crypto.PreferenceReader;
import app.network.monitor.ClockProvider;

import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi;

import config.sync.SharedPrefsSyncStore;

/**
 * Builds the dynamic-config wiring once per instance; configStore is the same CacheCleaner
 * instance handed to the ConfigSynchronizer, not a second copy.
 */
public final class DynamicConfigRepository {
    public final LoggedService transactionClient;
    public final CacheCleaner configStore;

    public DynamicConfigRepository(AppComponent appComponent, DynamicConfigurationApi mwsClient) {
        Context context = appComponent.getApplication();

        CacheCleaner store = new CacheCleaner(context.getSharedPreferences("dynamicConfigRepo", Context.MODE_PRIVATE));
        appComponent.register(store);
        ListenerRegistry listenerRegistry = new ListenerRegistry();
        BackgroundWorkerScheduler workerScheduler = appComponent.getWorkManager();
        ClockProvider clockProvider = appComponent.getDeviceComponent().getClock();
        // Sync bookkeeping goes to its own private preferences file,
        // separate from the "dynamicConfigRepo" file holding the store.
        SharedPrefsSyncStore syncStore = new SharedPrefsSyncStore(context.getSharedPreferences("e0f56399-fd92-4732-8ffe-68a32c099f2f", Context.MODE_PRIVATE), clockProvider);
        // syncStore is shared: the synchronizer and the PreferenceReader below receive the same instance.
        ConfigSynchronizer synchronizer = new ConfigSynchronizer(mwsClient, store, syncStore, listenerRegistry);

        transactionClient = new LoggedService(new SyncManager(
                LoggedService.logger, workerScheduler, clockProvider, synchronizer, new PreferenceReader(syncStore)));
        this.configStore = store;
    }
}
