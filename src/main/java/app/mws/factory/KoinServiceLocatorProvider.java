package app.mws.factory;

import app.di.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceLocatorProvider implements ServicesProvider {
    public final ComponentHolder koin;

    public KoinServiceLocatorProvider(ComponentHolder componentHolder) {
        Intrinsics.checkNotNullParameter(componentHolder, "koin");
        this.koin = componentHolder;
    }

    /**
     * Looks MwsServices up in the root scope on every call; this class keeps no reference to it.
     */
    @Override // app.mws.factory.ServicesProvider
    public MwsServices getMwsServices() {
        return (MwsServices) this.koin.scopeRegistry.rootScope.get(Reflection.getOrCreateKotlinClass(MwsServices.class), null, null);
    }
}
