package app.sync2;

import app.call.ScreenFactory;
import app.call2.CardTaskInvoker;
import app.core4.AppComponent;
import app.mws.factory.ServicesProvider;
import app.ralrador.DatabaseIdentitySupplier;
import identity.IdentitySdk;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The identity SDK once initialised (TpmwIdentitySdk.init): its component, whose parts are built
 * on first use. SyncComponentProvider builds the supplier, the cleaner and the reset handler from
 * it, and the identity UI and the Koin definitions read them from here.
 */
public final class SyncParams implements IdentitySdk, CacheStatus {
    /** The identity storage: preferences, database and sync store (IdentityComponents). */
    public final Lazy identityComponents;
    /** The identity subject that tells listeners of identity changes (IdentityBaseComponent). */
    public final Lazy identityBaseComponent;
    /** The supplier of the stored identity (DatabaseIdentitySupplier). */
    public final Lazy sessionComponent;
    /** Clears the identity storage on an app reset (IdentityDataCleaner). */
    public final Lazy identityDataCleaner;
    /** Holds the current identity and reloads it on each change (IdentityResetHandler). */
    public final Lazy callbackStore;

    public SyncParams(AppComponent coreDependency, ServicesProvider mwsDependency) {
        this.identityComponents = LazyKt.lazy(new CardTaskInvoker(14, coreDependency, mwsDependency));
        this.identityBaseComponent = LazyKt.lazy(new ScreenFactory(9));
        this.sessionComponent = LazyKt.lazy(new SyncComponentProvider(this, coreDependency, 1));
        this.identityDataCleaner = LazyKt.lazy(new SyncComponentProvider(this, coreDependency, 0));
        this.callbackStore = LazyKt.lazy(new SyncComponentProvider(this, coreDependency, 2));
    }

    public DatabaseIdentitySupplier getSessionComponent() {
        return (DatabaseIdentitySupplier) sessionComponent.getValue();
    }

    @Override
    public DatabaseIdentitySupplier getIdentitySupplier() {
        return getSessionComponent();
    }

    @Override
    public DatabaseIdentitySupplier getIdentityRepository() {
        return getSessionComponent();
    }
}
