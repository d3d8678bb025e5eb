/*
 * Implements AppComponent by resolving each dependency from a Koin container at call time rather
 * than holding it. Each lookup asks the root scope for one class, with no qualifier and no
 * parameters, and casts the answer. Nothing is cached here, so whether repeated calls share one
 * instance or get new ones depends on how each class is declared in the Koin modules. register
 * forwards cleaners to the resolved AppResetManager, and alias methods at the end repeat earlier
 * lookups under other names.
 */
package app.core4;

import android.app.Application;

import app.activity.ActivityTracker;
import app.auth.continuation.LogoutHandler;
import app.auth.params.KeyValueStore;
import app.auth8.TokenFormatter;
import app.bundle2.AppBundle;
import app.compat.SecurityStatus;
import app.core.SignatureValidator;
import app.currency2.CurrencyFormatter;
import org.koin.core.Koin;
import app.events7.TpmwEventController;
import app.geocoding.GeocodeSource;
import app.instance.AppInstanceSource;
import app.instance.AppInstanceStore;
import app.instance.SigningKeyProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;
import app.nfc.NfcService;
import app.task.CancellationTarget;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

public final class KoinServiceLocator implements AppComponent {
    /**
     * The only state is the container that all lookups go through, and it is required to be
     * non-null at construction.
     */
    public final Koin koin;

    public KoinServiceLocator(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "koin");
        this.koin = koin;
    }

    @Override
    public final Application getApplication() {
        // Root-scope lookup keyed by the Kotlin class of Application. The call fails if Koin has
        // no definition for that class, and a definition of another type fails the cast.
        return (Application) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    @Override
    public final void register(CacheCleaner clearable) {
        // The cleaner is added to the AppResetManager that Koin provides, the same kind of
        // registration ClearableRegistration makes on itself.
        getMessageBus().register(clearable);
    }

    @Override
    public final LogoutHandler getTracker() {
        return (LogoutHandler) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LogoutHandler.class), null, null);
    }

    @Override
    public final ActivityTracker getLifecycleTracker() {
        return (ActivityTracker) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null);
    }

    @Override
    public final CancellationTarget getSessionStore() {
        return (CancellationTarget) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CancellationTarget.class), null, null);
    }

    /** The locator itself, under the name the info screens use for their sub-component. */
    public final KoinServiceLocator subcomponent() {
        // Returning this means sub-component lookups share the same Koin container and get the
        // same answers.
        return this;
    }

    /** The device's connectivity transformer (DeviceComponent.connectivity). */
    public final app.network.monitor.StringTransformer stringTransformer() {
        // Resolves the DeviceComponent anew and asks it for connectivity; with DeviceServices
        // bound, that is its clock field.
        return getDeviceComponent().getConnectivity();
    }

    @Override
    public final DeviceComponent getDeviceComponent() {
        // stringTransformer builds on this lookup, so each call to it resolves the component
        // again.
        return (DeviceComponent) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceComponent.class), null, null);
    }

    @Override
    public final SigningKeyProvider getConfigProvider() {
        return (SigningKeyProvider) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SigningKeyProvider.class), null, null);
    }

    @Override
    public final CurrencyFormatter getPreferences() {
        return (CurrencyFormatter) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CurrencyFormatter.class), null, null);
    }

    @Override
    public final AppInstanceStore getClock() {
        // Returns the AppInstanceStore binding; getTimer below returns the AppInstanceSource one.
        return (AppInstanceStore) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppInstanceStore.class), null, null);
    }

    @Override
    public final CryptoStorageHolder getNetworkComponent() {
        // Resolves the CryptoStorageHolder, whose PlayServicesAvailability is built from a Context
        // when the holder is constructed.
        return (CryptoStorageHolder) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CryptoStorageHolder.class), null, null);
    }

    @Override
    public final ServiceLocator getServiceLocator() {
        // Resolves the ServiceLocator binding, the interface StorageCleaner implements.
        return (ServiceLocator) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null);
    }

    @Override
    public final TokenFormatter getNotifier() {
        return (TokenFormatter) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TokenFormatter.class), null, null);
    }

    @Override
    public final AppBundle getAnalytics() {
        return (AppBundle) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppBundle.class), null, null);
    }

    @Override
    public final KeyValueStore getScheduler() {
        // getScheduler returns the KeyValueStore binding.
        return (KeyValueStore) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null);
    }

    @Override
    public final GeocodeSource getCrypto() {
        return (GeocodeSource) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GeocodeSource.class), null, null);
    }

    @Override
    public final BackgroundWorkerScheduler getWorkManager() {
        return (BackgroundWorkerScheduler) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BackgroundWorkerScheduler.class), null, null);
    }

    @Override
    public final AppInstanceSource getTimer() {
        return (AppInstanceSource) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppInstanceSource.class), null, null);
    }

    @Override
    public final AppResetManager getMessageBus() {
        // register and getAppResetter both go through this lookup.
        return (AppResetManager) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null);
    }

    @Override
    public final SecurityStatus getFormatter() {
        return (SecurityStatus) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SecurityStatus.class), null, null);
    }

    public final SignatureValidator getAdService() {
        // Resolves the SignatureValidator; signatureValidator() is the alias for it.
        return (SignatureValidator) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SignatureValidator.class), null, null);
    }

    public final TpmwEventController getFraudService() {
        return (TpmwEventController) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TpmwEventController.class), null, null);
    }

    public final NfcService getNfcService() {
        return (NfcService) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NfcService.class), null, null);
    }

    /** Lookups above, under the names the TPMW screens call them by. */
    public final Application application() {
        return getApplication();
    }

    public final CryptoStorageHolder cryptoStorageHolder() {
        // Each alias adds one delegating call and then does a fresh lookup, so the alias and the
        // original both return what Koin gives at that moment.
        return getNetworkComponent();
    }

    public final CurrencyFormatter currencyFormatter() {
        return getPreferences();
    }

    public final CurrencyFormatter getCurrencyFormatter() {
        // currencyFormatter and getCurrencyFormatter both resolve through getPreferences, so all
        // three reach the same CurrencyFormatter binding.
        return getPreferences();
    }

    public final AppResetManager getAppResetter() {
        return getMessageBus();
    }

    public final SignatureValidator signatureValidator() {
        return getAdService();
    }
}
