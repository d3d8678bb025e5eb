package app.di.definitions;

import app.mws.factory.KoinServiceLocatorProvider;
import sm.k_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Index 0 yields the provider itself. Any other index yields its custom MWS services, looked up
 * again on each call.
 */
public final class ValueProvider implements rm.p_2 {

    public final int index;
    public final KoinServiceLocatorProvider provider;

    public ValueProvider(KoinServiceLocatorProvider KoinServiceLocatorProvider, int i) {
        this.index = i;
        this.provider = KoinServiceLocatorProvider;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.index;
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                k_2.f(scope, "$this$single");
                k_2.f(it, "it");
                return this.provider;
            default:
                k_2.f(scope, "$this$single");
                k_2.f(it, "it");
                return this.provider.getMwsServices().getCustom();
        }
    }
}
