package app.mws.factory;

import app.di.ComponentHolder;

import sm.k_2;
import sm.y_2;

public final class KoinServiceLocatorProvider implements ServicesProvider {
    public final ComponentHolder koin;

    public KoinServiceLocatorProvider(ComponentHolder componentHolder) {
        k_2.f(componentHolder, "koin");
        this.koin = componentHolder;
    }

    /**
     * Looks MwsServices up in the root scope on every call; this class keeps no reference to it.
     */
    @Override // app.mws.factory.ServicesProvider
    public MwsServices getMwsServices() {
        return (MwsServices) this.koin.scopeRegistry.rootScope.get(y_2.a(MwsServices.class), null, null);
    }
}
