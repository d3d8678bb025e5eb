/*
 * Returns the MwsServices binding from a Koin container's root scope on every call instead of
 * holding an instance itself.
 */
package app.mws.factory;

import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceLocatorProvider implements ServicesProvider {
    public final Koin koin;

    public KoinServiceLocatorProvider(Koin componentHolder) {
        // A null container is rejected when the provider is constructed.
        Intrinsics.checkNotNullParameter(componentHolder, "koin");
        this.koin = componentHolder;
    }

    @Override // app.mws.factory.ServicesProvider
    public MwsServices getMwsServices() {
        return (MwsServices) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MwsServices.class), null, null);
    }
}
