/*
 * Builds the transaction dependencies from a Config, choosing what to build by kind. Kind 0 wraps
 * the transactions service from the services provider in a TpmwCoreDependency. Any other kind
 * builds a transaction repository. When persistence is on, it opens a private preferences file,
 * migrates its entries through PrefsMigrator into a SharedPrefsStore, and gives that store, the
 * cipher and the clock to TransactionRepository. Otherwise it returns an in-memory repository.
 */
package app.di7;

import android.content.Context;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.SharedPreferences;

import app.biometric.auth.ComponentAdapter;
import app.core4.AppComponent;
import app.crypto5.StringCipher;
import app.network.monitor.ClockProvider;
import app.persistence.TransactionRepository;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

import coredependency.TpmwCoreDependency;

import inmemory.InMemoryTransactionRepository;

public final class DependencyProvider implements Function0 {

    public final int kind;

    public final Config config;

    public DependencyProvider(Config config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is matched explicitly; every other value, negative ones included, builds a
        // repository.
        switch (kind) {
            case 0:

                return new TpmwCoreDependency(this.config.mwsDependency.getMwsServices().getTransactions(), new ComponentAdapter(11 ));
            default:

                if (config.shouldPersistTransactions) {
                    AppComponent coreDependency = config.tpmwCoreDependency;
                    Application application = coreDependency.getApplication();
                    StringCipher cryptoService = coreDependency.getServiceLocator().getCryptoService();
                    ClockProvider timeProvider = coreDependency.getDeviceComponent().getTimeProvider();
                    // This file name must stay fixed, or data
                    // stored earlier will not be found.
                    SharedPreferences sharedPreferences = application.getSharedPreferences("9381904f-57ad-4523-ab46-bde2fb516f3b", Context.MODE_PRIVATE);
                    PrefsReader prefsReader = new PrefsReader(sharedPreferences, cryptoService);
                    // The store gets its preferences through a kotlin Lazy, so the
                    // LaunchDependencyProvider is only invoked when the store first needs them.
                    SharedPrefsStore prefsStore = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(11, application, "8d13c02e-78eb-485f-9352-160129cf2310" )));
                    // Runs on each call of this branch, before the store reaches the repository,
                    // so the repository starts from the migrated store.
                    PrefsMigrator.migrate(prefsReader, prefsStore);
                    return new TransactionRepository(application, cryptoService, timeProvider, prefsStore);
                }

                return new InMemoryTransactionRepository();
        }
    }
}
